package C0;

/** Unidentified: the argument type of V2.d_2.a in PetTaskRunnable kind 3 (see V2.d_2). */
public interface m_2 {
}
