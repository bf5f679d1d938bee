// Stand-in for kotlinx Job.
package e8;

public interface Job {
}
