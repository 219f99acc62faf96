package V2;

/**
 * Unidentified: a library class that R8 named V2.d_2, seen only in PetTaskRunnable kind 3
 * ({@code (first as V2.d_2).a(second as C0.m_2)}, a posted task). No class of the libraries on the
 * class path was found with that shape, so it has no mapping; this bare type only lets the line
 * compile. Nothing in the app creates that kind.
 */
public interface d_2 {
    void a(C0.m_2 value);
}
