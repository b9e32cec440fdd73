/*
 * A CoroutineContext built as a left-leaning chain: each node holds one Element and a left
 * context, which is either another node or a lone Element at the end. get walks the chain
 * outermost first, and fold visits elements from the innermost outward. minusKey rebuilds only the
 * nodes above the removed element. equals compares sizes, then membership by key, so element order
 * does not affect equality.
 */
package h8

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.EmptyCoroutineContext

/*
一个组合的上下文，由左侧的组合上下文和右侧的单个元素构成
 */
internal class CombinedContext(
private val element: Element,
private val left: kotlin.coroutines.CoroutineContext
) : kotlin.coroutines.CoroutineContext, Serializable {
override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CombinedContext) return false
    //先比较两个Context的元素个数
    var otherSize = 2
    var otherCur: CombinedContext = other
    while (true) {
        // The safe cast stops at the lone Element that ends the chain. For A, B, C stored as
        // Combined(C, Combined(B, A)), the loop steps once and gives 3.
        otherCur = (otherCur.left as? CombinedContext) ?: break
        otherSize++
    }
    // Counting starts at 2 because the innermost CombinedContext holds its element plus a left that is a
    // single element.
    var size = 2
    var cur: CombinedContext = this
    while (true) {
        cur = (cur.left as? CombinedContext) ?: break
        size++
    }
    // Equal sizes make the one-way containment check below enough for equality, whatever the
    // order.
    if (otherSize != size) return false
    //再判断other是否包含该Context的每一个元素：能根据key得到同一个元素则包含
    cur = this
    while (true) {
        // other[key] finds the element with this key in other, and it must equal this element, not
        // just share its key.
        if (other[cur.element.key] != cur.element) {
            return false
        }
        val next = cur.left
        if (next is CombinedContext) {
            cur = next
        } else {
            // At the end of the chain the left is itself an Element, checked the same way as the
            // others.
            val last = next as Element
            return other[last.key] == last
        }
    }
}

override fun hashCode(): Int {
    // A sum does not depend on element order, matching equals.
    return left.hashCode() + element.hashCode()
}

/*
将左侧的Context和持有的元素传入参数函数，左侧的Context也可能是一个组合的Context
 */
override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
    operation(left.fold(initial, operation), element)

/**
 * Iterates instead of recursing, so a long chain adds no stack depth, and the outermost match
 * wins. For Combined(C, Combined(B, A)), C's key is found at the first step without touching B or
 * A.
 */
override operator fun <E : Element> get(key: CoroutineContext.Key<E>): E? {
    var cur = this
    while (true) {
        //判断持有的元素是否可以根据key得到该元素，不能的话再递归查找左侧的Context
        cur.element[key]?.let { return it }
        val next = cur.left
        if (next is CombinedContext) {
            cur = next
        } else {
            // The lone Element at the end answers get itself, returning itself for its own key and
            // null otherwise.
            return next[key]
        }
    }
}

/*
根据key移除某个Element,返回一个新的Context
 */
override fun minusKey(key: CoroutineContext.Key<*>): kotlin.coroutines.CoroutineContext {
    // Trace: removing B's key from Combined(C, Combined(B, A)) skips C, the inner node returns A,
    // and the result is Combined(C, A).
    if (element[key] != null) return left
    val newLeft = left.minusKey(key)
    //判断新的左侧是否与原来的左侧相等，相等返回自己，不相等返回新Context
    return when {
        // Same instance when nothing was removed, so callers can detect no change by identity.
        newLeft === left -> this
        // Never wrap an element with an empty left, which keeps the chain-ending cast in equals
        // valid.
        newLeft === EmptyCoroutineContext -> element
        else -> CombinedContext(element, newLeft)
    }
}

/**
 * fold gives innermost-first order, so Combined(C, Combined(B, A)) prints as "[A, B, C]".
 */
override fun toString(): String =
    "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"
}
