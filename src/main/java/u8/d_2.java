package u8;

/**
 * Adds no members; it only joins a_2 and e8.a_2 under one result type R.
 */
public interface d_2<R> extends a_2<R>, e8.a_2<R> {
}
