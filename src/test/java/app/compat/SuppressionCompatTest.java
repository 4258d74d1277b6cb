package app.compat;

import static org.junit.Assert.assertArrayEquals;

import compat.CompatFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The platform hook that keeps an exception suppressed while a resource closes, on Android's SDK level. */
@RunWith(RobolectricTestRunner.class)
public class SuppressionCompatTest {
    @Test
    public void theSuppressedExceptionIsKeptOnItsCause() {
        Throwable cause = new IllegalStateException("use");
        Throwable onClose = new IllegalStateException("close");
        // The close failure must end up as the only entry in the cause's suppressed list.
        new CompatFactory().addSuppressed(cause, onClose);
        assertArrayEquals(new Throwable[] {onClose}, cause.getSuppressed());
    }
}
