package app.loadpath.cache;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import o2.i_2;

/**
 * Caches class lists keyed by data, resource and transcode class, reusing one lookup key.
 */
public class ResourceClassCache {

  private final AtomicReference<i_2> reusableKey = new AtomicReference<>();

  private final g0.a_2<i_2, List<Class<?>>> cache = new g0.a_2<>();


  public List<Class<?>> get(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
    // Takes the pooled key, or builds a new one if another thread holds it.
    i_2 key = reusableKey.getAndSet(null);
    if (key == null) {
      key = new i_2(dataClass, resourceClass, transcodeClass);
    } else {
      key.a(dataClass, resourceClass, transcodeClass);
    }

    List<Class<?>> result;
    synchronized (cache) {
      result = cache.get(key);
    }
    // Returned only after the locked read has finished comparing against it.
    reusableKey.set(key);
    return result;
  }

  public void put(
      Class<?> dataClass,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      List<Class<?>> decoders) {
    synchronized (cache) {
      // Stored under a new key, never the pooled one, which later lookups overwrite.
      cache.put(new i_2(dataClass, resourceClass, transcodeClass), decoders);
    }
  }
}
