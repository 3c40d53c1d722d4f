// Stand-in for Forge's RegisterEvent, not the real class.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.bus.EventBus;

/** Posted once on the mod bus; every DeferredRegister attached to it fills its registry. */
public class RegisterEvent {
    public static EventBus<RegisterEvent> getBus(BusGroup group) {
        return group.bus(RegisterEvent.class);
    }
}
