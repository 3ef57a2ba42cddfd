// Stand-in for an R8-named library result type (ab.m_2) that a success continuation receives and ignores.
package ab;

public final class m_2 {
}
