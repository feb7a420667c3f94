/*
 * Checks the pool returned by FactoryPools.create with room for one item. Releasing an item marks
 * its state verifier as released. Acquiring hands the pooled item back with that mark cleared.
 * Once the pool is empty, acquire builds a new item from the factory.
 */
package app.pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {
    static final class Item implements FactoryPools.Poolable {
        final StateVerifier.DefaultStateVerifier verifier = new StateVerifier.DefaultStateVerifier();

        @Override
        public StateVerifier.DefaultStateVerifier getStateVerifier() {
            return verifier;
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void releaseMarksAndAcquireReusesAndClears() {
        FactoryPools.TrackingPool<Item> pool = FactoryPools.create(1, Item::new);
        Item item = pool.acquire();
        assertFalse(item.verifier.isReleased);
        assertTrue(pool.release(item));
        assertTrue(item.verifier.isReleased);
        assertSame(item, pool.acquire());
        assertFalse(item.verifier.isReleased);
        // The single pooled item is already out, so this acquire must come from Item::new.
        assertNotSame(item, pool.acquire());
    }
}
