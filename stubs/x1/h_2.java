// Stand-in for WorkManager WorkProgressDao_Impl's delete statements.
package x1;

import z0.f0_2;
import z0.z_2;

public class h_2 extends f0_2 {
    public h_2(z_2 database, int kind) {
        super(database, kind == 0 ? "DELETE FROM WorkProgress WHERE work_spec_id=?" : "DELETE FROM WorkProgress");
    }
}
