// Stand-in for WorkManager WorkProgressDao_Impl's insertion adapter.
package x1;

import z0.f0_2;
import z0.z_2;

public class b_2 extends f0_2 {
    public b_2(Object dao, z_2 database, int kind) {
        super(database, "INSERT OR REPLACE INTO WorkProgress (work_spec_id, progress) VALUES (?,?)");
    }
}
