// Stand-in for ConstraintLayout SolverVariable.
package p;

public class SolverVariable {
}
