// Stand-in for Glide's DataFetcherGenerator.
package app.cache;

public interface FetcherGenerator {
    boolean startNext();

    void cancel();
}
