// Stand-in for the mod API: in one process a payload needs no codec
package net.fabricmc.fabric.api.networking.v1

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.minecraft.*

object PayloadTypeRegistry {
	@JvmStatic fun playC2S() = this
	@JvmStatic fun playS2C() = this
	fun register(id: Any, codec: Any) {}
}

object ServerPlayNetworking {
	val receivers = HashMap<Any, PlayPayloadHandler<class_8710>>()
	@JvmStatic fun <T : class_8710> registerGlobalReceiver(id: class_8710.class_9154<T>, handler: PlayPayloadHandler<T>) = receivers.put(id, handler as PlayPayloadHandler<class_8710>)
	/**
	 * Ignores player and calls the one client's receiver directly; the real API sends to that
	 * player's connection.
	 */
	@JvmStatic fun send(player: class_3222, payload: class_8710) = ClientPlayNetworking.receivers[payload.method_56479()]!!.receive(payload, ClientPlayNetworking.Context(class_310.method_1551()))
	fun interface PlayPayloadHandler<T : class_8710> { fun receive(payload: T, context: Context) }
	class Context(val player: class_3222) { fun player() = player }
}
