/*
 * Converts byte arrays to uppercase hex strings and back, with HEX_CHARS as the digit table both
 * ways.
 */
package com.evdelio.core.extension

private val HEX_CHARS = "0123456789ABCDEF".toCharArray()

fun ByteArray.toHex(): String {
    val result = StringBuffer()

    forEach {
        val octet = it.toInt()
        // Masking before the shift drops sign extension: byte -1 becomes octet -1, 0xF0 and -1
        // gives 240, shifted gives 15, 'F'.
        val firstIndex = (octet and 0xF0).ushr(4)
        val secondIndex = octet and 0x0F
        result.append(HEX_CHARS[firstIndex])
        result.append(HEX_CHARS[secondIndex])
    }
    return result.toString()
}

fun String.hexStringToByteArray(): ByteArray {
    val result = ByteArray(length / 2)
    (0 until length step 2).forEach {
        // Input must be an even-length string of uppercase hex digits; for "A5" this gives 10 shl
        // 4 or 5 = 165, stored as byte -91.
        val firstIndex = HEX_CHARS.indexOf(this[it])
        val secondIndex = HEX_CHARS.indexOf(this[it + 1])
        val octet = firstIndex.shl(4).or(secondIndex)
        result[it.shr(1)] = octet.toByte()
    }
    return result
}
