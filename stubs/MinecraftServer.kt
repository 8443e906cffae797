// Stand-in for the game's server
package net.minecraft.server

class MinecraftServer {
	private val playerManager = net.minecraft.class_3324()
	fun method_3760() = playerManager
	/**
	 * Runs at once; the real server queues tasks from other threads.
	 */
	fun execute(task: Runnable) = task.run()
	fun tick() = net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents.END_SERVER_TICK.forEach { it.onEndTick(this) }
}
