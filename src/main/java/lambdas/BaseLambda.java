/*
 * Subclasses pass their argument count once; arity is final, e.g. 2 for two arguments.
 */
package lambdas;

/**
 * Base of the function objects; arity is the number of arguments they take.
 */
public abstract class BaseLambda {
    public final int arity;

    protected BaseLambda(int arity) {
        this.arity = arity;
    }
}
