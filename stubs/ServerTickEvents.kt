// Stand-in for the mod API
package net.fabricmc.fabric.api.event.lifecycle.v1

object ServerTickEvents {
	@JvmField val END_SERVER_TICK = net.fabricmc.fabric.api.event.Event<EndTick>()
	fun interface EndTick { fun onEndTick(server: net.minecraft.server.MinecraftServer) }
}
