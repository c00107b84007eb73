/*
 * Caches lists of classes for each data, resource and transcode triple. It uses the same
 * borrow-and-return lookup key as the load path cache, so once a key is pooled, repeated gets
 * allocate none. Reads and writes both lock the map, and put stores a key of its own. A null from
 * get means nothing was stored for the triple, or null was put.
 */
package app.loadpath.cache;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

/**
 * Caches class lists keyed by data, resource and transcode class, reusing one lookup key.
 */
public class ResourceClassCache {

  private final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

  private final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();


  public List<Class<?>> get(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
    // Takes the pooled key if there is one. Otherwise it builds a new key with the classes already
    // set, so the set call is skipped.
    MultiClassKey key = reusableKey.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
    } else {
      key.set(dataClass, resourceClass, transcodeClass);
    }

    List<Class<?>> result;
    synchronized (cache) {
      result = cache.get(key);
    }
    // The key goes back to the pool only after the locked read, so another thread's lookup cannot
    // overwrite its classes mid-read.
    reusableKey.set(key);
    return result;
  }

  public void put(
      Class<?> dataClass,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      List<Class<?>> decoders) {
    synchronized (cache) {
      cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), decoders);
    }
  }
}
