// Stand-in for a library result type that a success continuation receives and ignores.
package ab;

public final class SuccessResult {
}
