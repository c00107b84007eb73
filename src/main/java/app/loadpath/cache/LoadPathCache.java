package app.loadpath.cache;

import g2.g_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import u1.i_2;
import u1.t_2;

/**
 * Caches paths keyed by data, resource and transcode class. A single lookup key is pooled so
 * that lookups do not allocate.
 */
public class LoadPathCache {

  // Stored in place of a null path so that a known miss can be told from an unknown key.
  private static final t_2<?, ?, ?> emptyPath =
      new t_2(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new i_2<>(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.emptyList(),
                  new g_2<>(),
                  null)),
          null);

  private final g0.a_2<o2.i_2, t_2<?, ?, ?>> loadPaths =
      new g0.a_2<>();

  /**
   * Holds at most one idle lookup key. getAndSet(null) hands it to a single caller, so concurrent
   * lookups never share one.
   */
  private final AtomicReference<o2.i_2> reusableKey = new AtomicReference<>();

  private o2.i_2 getKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
    o2.i_2 key = reusableKey.getAndSet(null);
    // Another thread holds the pooled key, so a new one is made rather than waiting.
    if (key == null) {
      key = new o2.i_2();
    }
    key.a(dataClass, resourceClass, transcodeClass);
    return key;
  }

  @SuppressWarnings("unchecked")
  public <Data, TResource, Transcode> t_2<Data, TResource, Transcode> get(
      Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
    o2.i_2 key = getKey(dataClass, resourceClass, transcodeClass);
    t_2<Data, TResource, Transcode> result;
    synchronized (loadPaths) {
      result = (t_2<Data, TResource, Transcode>) loadPaths.get(key);
    }
    // The key goes back to the pool only after the locked read, since the map compares against it
    // during get.
    reusableKey.set(key);
    return result;
  }

  /**
   * A null from get means nothing was put for those classes. emptyPath means a put was made with a
   * null path.
   */
  public boolean isEmptyPath(t_2<?, ?, ?> path) {
    return emptyPath.equals(path);
  }

  public void put(
      Class<?> dataClass,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      t_2<?, ?, ?> path) {
    synchronized (loadPaths) {
      // A new key is stored because the pooled key is reset on every lookup and would change a
      // stored entry.
      loadPaths.put(
          new o2.i_2(dataClass, resourceClass, transcodeClass),
          path == null ? emptyPath : path);
    }
  }
}
