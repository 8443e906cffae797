// Stand-in for the mod API
package net.fabricmc.fabric.api.client.event.lifecycle.v1

object ClientTickEvents {
	@JvmField val END_CLIENT_TICK = net.fabricmc.fabric.api.event.Event<EndTick>()
	fun interface EndTick { fun onEndTick(client: net.minecraft.class_310) }
}
