/*
 * Checks RxBus dispatch for a registered object: a @Subscribe method runs only when the event's
 * code matches and its argument count and type fit, and no method runs after unRegister. The
 * assertion follows the sends with no waiting, so the test expects delivery on the sending thread.
 */
package me.torvarex.base.rxbus;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

public class RxBusTest {

    /**
     * Like MainActivity: one name for a no-argument and a one-argument handler under two codes.
     */
    public static class Drawer {
        final List<String> calls = new ArrayList<>();

        @Subscribe(code = 2)
        public void onCallDrawerClose() {
            calls.add("close");
        }

        @Subscribe(code = 5)
        public void onCallDrawerClose(Integer position) {
            calls.add("close " + position);
        }

        @Subscribe(code = 7)
        public void onAppBarExpanded(Boolean expanded) {
            calls.add("expanded " + expanded);
        }
    }

    @Test
    public void dispatchesByCodeAndArgumentCountUntilUnregistered() {
        Drawer drawer = new Drawer();
        RxBus.get().register(drawer);
        RxBus.get().send(2);
        RxBus.get().send(5, 3);
        RxBus.get().send(5);
        RxBus.get().send(2, 1);
        RxBus.get().send(7, 1);
        RxBus.get().send(7, true);
        RxBus.get().send(1);
        RxBus.get().unRegister(drawer);
        RxBus.get().send(2);
        // The trace leaves out five sends: send(5) has no argument for the one-argument handler,
        // and send(2, 1) passes one to the no-argument handler. send(7, 1) passes an Integer where
        // a Boolean is declared, and code 1 has no handler. The final send comes after unRegister.
        assertEquals(asList("close", "close 3", "expanded true"), drawer.calls);
    }
}
