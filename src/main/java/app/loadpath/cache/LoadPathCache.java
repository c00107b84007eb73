/*
 * Caches Glide load paths for each triple of data, resource and transcode class, with one lock on
 * the backing map. get borrows a pooled key from reusableKey, fills it, reads the map under the
 * lock and then returns the key to the pool. put always builds a fresh key, because a key stored
 * in the map must never be changed afterwards. A null path is stored as the shared emptyPath
 * sentinel, so isEmptyPath can tell a cached miss apart from get's null for a triple that was
 * never put.
 */
package app.loadpath.cache;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;


/**
 * Caches paths keyed by data, resource and transcode class. A single lookup key is pooled so
 * that lookups do not allocate.
 */
public class LoadPathCache {

  // Stored in place of a null path so that a known miss can be told from an unknown key.
  private static final LoadPath<?, ?, ?> emptyPath =
      new LoadPath(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new DecodePath<>(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.emptyList(),
                  new UnitTranscoder<>(),
                  null)),
          null);

  /**
   * Both get and put guard this map by synchronizing on it, because ArrayMap is not thread-safe.
   */
  private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPaths =
      new ArrayMap<>();

  /**
   * Holds at most one spare key. A thread that finds it empty allocates its own, so two concurrent
   * lookups never fill the same instance.
   */
  private final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

  private MultiClassKey getKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
    // getAndSet(null) gives this call sole use of the pooled key until it is set back after the
    // lookup.
    MultiClassKey key = reusableKey.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey();
    }
    key.set(dataClass, resourceClass, transcodeClass);
    return key;
  }

  @SuppressWarnings("unchecked")
  public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
      Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
    MultiClassKey key = getKey(dataClass, resourceClass, transcodeClass);
    LoadPath<Data, TResource, Transcode> result;
    synchronized (loadPaths) {
      result = (LoadPath<Data, TResource, Transcode>) loadPaths.get(key);
    }
    // Returning the key lets the next call reuse it. If two calls overlap, the last one to finish
    // leaves its key here and the other key is dropped.
    reusableKey.set(key);
    return result;
  }

  /**
   * get returns null for a triple that was never stored, and the sentinel for one stored with a
   * null path. Only the sentinel case matches here.
   */
  public boolean isEmptyPath(LoadPath<?, ?, ?> path) {
    return emptyPath.equals(path);
  }

  public void put(
      Class<?> dataClass,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      LoadPath<?, ?, ?> path) {
    // A new key is built for each entry, so the pooled lookup key never ends up inside the map.
    synchronized (loadPaths) {
      loadPaths.put(
          new MultiClassKey(dataClass, resourceClass, transcodeClass),
          path == null ? emptyPath : path);
    }
  }
}
