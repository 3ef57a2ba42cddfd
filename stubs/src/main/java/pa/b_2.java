// Stand-in for Firebase's Provider under its R8 name pa.b_2 (same as pa.Provider).
package pa;

public interface b_2 extends Provider {
}
