package app.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

public final class FactoryPools {


	public static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
		@Override
		public void reset(Object object) {
			// Do nothing.
		}
	};

	@SuppressWarnings("unchecked")
	public static final class TrackingPool<T> implements Pool<T> {
		public final Pool<T> delegate;
		public final Factory<T> factory;
		public final Resetter<T> resetter;

		public TrackingPool(SynchronizedPool<T> delegate, Factory<T> factory,
							Resetter<T> resetter) {
			this.delegate = delegate;
			this.factory = factory;
			this.resetter = resetter;
		}

		// acquire: reuses a pooled instance or creates a new one
		@Override
		public T acquire() {
			// A null from the delegate means nothing was pooled. A new instance is created, and it
			// is logged only when VERBOSE is loggable for the tag.
			T result = delegate.acquire();
			if (result == null) {
				result = factory.create();
				if (Log.isLoggable(FactoryPools.TAG, Log.VERBOSE)) {
					Log.v(FactoryPools.TAG, "Created new " + result.getClass());
				}
			}
			// Cleared on every acquire, whether the instance was reused or new.
			if (result instanceof Poolable) {
				((Poolable) result).getStateVerifier().isReleased = false;
			}
			return result;
		}

		// release: marks, resets and returns the instance to the pool
		@Override
		public boolean release(T instance) {
			// Marked released and reset before the delegate is asked. The result is the delegate's
			// answer, so a refused instance stays marked.
			if (instance instanceof Poolable) {
				((Poolable) instance).getStateVerifier().isReleased = true;
			}
			resetter.reset(instance);
			return delegate.release(instance);
		}
	}

	/**
	 * A factory used to create new instances when the pool is empty.
	 *
	 * @param <T> The type of object that will be created.
	 */
	public interface Factory<T> {
		T create();
	}

	/**
	 * A interface that can clear state before objects are re-added to the pool.
	 * @param <T> The type of object we can reset.
	 */
	public interface Resetter<T> {
		void reset(T object);
	}


	public interface Poolable {
		StateVerifier.DefaultStateVerifier getStateVerifier();
	}
	private static final String TAG = "FactoryPools";

	/**
	 * Uses EMPTY_RESETTER, so released objects keep their state until reused.
	 */
	public static TrackingPool create(int size, Factory factory) {
		SynchronizedPool pool = new SynchronizedPool(size);
		Resetter resetter = EMPTY_RESETTER;
		return new TrackingPool(pool, factory, resetter);
	}
}
