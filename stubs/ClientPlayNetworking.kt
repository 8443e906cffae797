// Stand-in for the mod API
package net.fabricmc.fabric.api.client.networking.v1

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking
import net.minecraft.*

object ClientPlayNetworking {
	val receivers = HashMap<Any, PlayPayloadHandler<class_8710>>()
	@JvmStatic fun <T : class_8710> registerGlobalReceiver(id: class_8710.class_9154<T>, handler: PlayPayloadHandler<T>) = receivers.put(id, handler as PlayPayloadHandler<class_8710>)
	// Calls the server receiver directly, where the real API sends a packet.
	@JvmStatic fun send(payload: class_8710) = ServerPlayNetworking.receivers[payload.method_56479()]!!.receive(payload, ServerPlayNetworking.Context(class_310.method_1551().field_1724!!.player))
	fun interface PlayPayloadHandler<T : class_8710> { fun receive(payload: T, context: Context) }
	class Context(val client: class_310) { fun client() = client }
}
