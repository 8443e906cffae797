// Stand-in for the game, as in single player
package net.minecraft

import java.util.function.Function
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.minecraft.server.MinecraftServer

private val CLIENT = class_310()

class class_310 {
	@JvmField val field_1774 = class_309()
	@JvmField val field_1713 = class_702()
	@JvmField var field_1724: class_746? = null
	@JvmField var field_1687: class_638? = null
	@JvmField var field_1755: class_437? = null
	fun method_1507(screen: class_437?) { field_1755 = screen; screen?.method_25423(this, 320) }
	fun execute(task: Runnable) = task.run()
	fun tick() = ClientTickEvents.END_CLIENT_TICK.forEach { it.onEndTick(this) }
	companion object { @JvmStatic fun method_1551() = CLIENT }
}

class class_309 {
	fun onKey(window: Long, key: Int, scancode: Int, action: Int, modifiers: Int) {
		if (action == 1 && CLIENT.field_1755 == null) class_304.REGISTERED.forEach { if (it.method_1417(key, scancode)) it.presses++ }
	}
}

class class_304(id: String, type: class_3675.class_307, var key: Int, category: String) {
	var presses = 0
	fun method_1436() = (presses > 0).also { if (it) presses-- }
	fun method_1417(key: Int, scancode: Int) = key == this.key
	companion object { val REGISTERED = ArrayList<class_304>() }
}

class class_3675 { enum class class_307 { field_1668 } }

object class_2398 { @JvmField val field_11211 = "effect" }

class class_702 {
	@JvmField val added = ArrayList<String>()
	fun method_3056(effect: String, x: Double, y: Double, z: Double, dx: Double, dy: Double, dz: Double) = added.add("$effect $x $y $z")
}

class class_746(val player: class_3222)

class class_2561(val text: String) {
	fun getString() = text
	companion object { @JvmStatic fun method_43470(text: String) = class_2561(text) }
}

class class_2960(val id: String) { override fun toString() = id }

class class_5321(val id: class_2960) { fun method_29177() = id }

open class class_1937(dimension: String) {
	val key = class_5321(class_2960(dimension))
	@JvmField val blockEntities = HashMap<class_2338, Any>()
	fun method_27983() = key
	fun method_8321(pos: class_2338) = blockEntities[pos]
	/**
	 * Always 0 here, while the game's world time advances each tick.
	 */
	fun method_8510() = 0L
}

class class_638(dimension: String) : class_1937(dimension)

data class class_2338(val x: Int, val y: Int, val z: Int) {
	fun method_10263() = x
	fun method_10264() = y
	fun method_10260() = z
	fun method_10069(dx: Int, dy: Int, dz: Int) = class_2338(x + dx, y + dy, z + dz)
	fun method_10262(o: class_2338) = listOf(x - o.x, y - o.y, z - o.z).sumOf { it * it }.toDouble()
}

class class_1792(val id: class_2960)

object class_1802 {
	@JvmField val field_8831 = class_1792(class_2960("minecraft:dirt"))
	@JvmField val field_20391 = class_1792(class_2960("minecraft:stone"))
}

class class_2378 { fun method_10221(item: class_1792) = item.id }

object class_7923 { @JvmField val field_41178 = class_2378() }

class class_1799(val item: class_1792?, var count: Int) {
	fun method_7960() = item == null || count <= 0
	fun method_7909() = item
	fun method_7947() = count
	/**
	 * Fixed at 64 for every item, unlike the game, where it depends on the item.
	 */
	fun method_7914() = 64
	fun method_7933(amount: Int) { count += amount }
	/**
	 * Does not cap the amount at the count, unlike the game, which splits off at most what the
	 * stack holds.
	 */
	fun method_7971(amount: Int) = class_1799(item, amount).also { count -= amount }
	companion object {
		@JvmField val field_8037 = class_1799(null, 0)
		/**
		 * Compares only the item here; the game also requires the rest of the stacks' data to
		 * match.
		 */
		@JvmStatic fun method_31577(a: class_1799, b: class_1799) = a.item == b.item
	}
}

open class class_1263(size: Int) {
	val stacks = Array(size) { class_1799.field_8037 }
	fun method_5439() = stacks.size
	fun method_5438(slot: Int) = stacks[slot]
	fun method_5447(slot: Int, stack: class_1799) { stacks[slot] = stack }
	fun method_5441(slot: Int) = stacks[slot].also { stacks[slot] = class_1799.field_8037 }
	fun method_5431() {}
}

class class_1661 : class_1263(36)

class class_1735(val inventory: class_1263, val index: Int) { fun method_7677() = inventory.method_5438(index) }

open class class_1703 {
	@JvmField val field_7761 = ArrayList<class_1735>()
	fun method_34255() = class_1799.field_8037
}

class class_1707(val container: class_1263, inventory: class_1661) : class_1703() {
	init {
		for (source in listOf(container, inventory)) repeat(source.method_5439()) { field_7761 += class_1735(source, it) }
	}
	fun method_7629() = container
}

class class_3324 { val players = ArrayList<class_3222>(); fun method_14571() = players }

class class_3222(val server: MinecraftServer, val world: class_1937, val pos: class_2338) {
	val uuid = java.util.UUID.randomUUID()
	val inventory = class_1661()
	@JvmField var field_7512 = class_1703()
	init { server.method_3760().players += this }
	fun method_5477() = class_2561("Player")
	fun method_5682() = server
	fun method_37908() = world
	fun method_5667() = uuid
	fun method_24515() = pos
	fun method_31548() = inventory
}

open class class_437(title: class_2561) {
	@JvmField var field_22787: class_310? = null
	@JvmField var field_22789 = 0
	@JvmField val buttons = ArrayList<class_4185>()
	fun method_25423(client: class_310, width: Int) { field_22787 = client; field_22789 = width; buttons.clear(); method_25426() }
	protected open fun method_25426() {}
	open fun method_25419() {}
	fun method_37063(button: class_4185) = buttons.add(button)
}

open class class_465(title: class_2561) : class_437(title)

class class_4185(val message: class_2561, val action: class_4241) {
	fun method_25369() = message
	fun method_25306() = action.onPress(this)
	fun interface class_4241 { fun onPress(button: class_4185) }
	class class_7840(val message: class_2561, val action: class_4241) {
		fun method_46434(x: Int, y: Int, width: Int, height: Int) = this
		fun method_46431() = class_4185(message, action)
	}
	companion object { @JvmStatic fun method_46430(message: class_2561, action: class_4241) = class_7840(message, action) }
}

interface class_8710 {
	fun method_56479(): class_9154<out class_8710>
	class class_9154<T : class_8710>(id: class_2960)
	companion object { @JvmStatic fun <T : class_8710> method_56483(id: String) = class_9154<T>(class_2960(id)) }
}

class class_9129

class class_9139<B, V> {
	companion object {
		@JvmStatic fun <B, V> method_56431(value: V) = class_9139<B, V>()
		@JvmStatic fun <B, V, T> method_56434(codec: class_9139<in B, T>, get: Function<V, T>, create: Function<T, V>) = class_9139<B, V>()
	}
}

object class_9135 { @JvmField val field_48554 = class_9139<class_9129, String>() }
