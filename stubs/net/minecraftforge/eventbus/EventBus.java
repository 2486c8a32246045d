// Stand-in for the game's mod loader, which cannot be had here: an event bus that keeps its listeners.
package net.minecraftforge.eventbus;

import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object> listeners = new ArrayList<>();

    public void register(Object target) {
        listeners.add(target);
    }

    public List<Object> getListeners() {
        return listeners;
    }
}
