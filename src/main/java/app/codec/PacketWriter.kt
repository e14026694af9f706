/*
 * Builds an IPP/2.0 style message as bytes: callers add a section to sections, fill it through
 * addEntry, then call toBytes, which writes the header, each section's group byte followed by one
 * record per attribute value, and a closing byte.
 */
package app.codec

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.nio.ByteBuffer

class PacketWriter(
    val type: Int,
    val length: Int,
) {
    // each section: group tag paired with its attributes
    val sections: MutableList<Pair<Int, MutableList<IppAttribute>>> = mutableListOf()

    /**
     * Always appends to the last section, so a section must be added first; on an empty list
     * last() throws.
     */
    fun addEntry(tag: Int, name: String, vararg vals: Any) {
        sections.last().second.add(
            IppAttribute(tag, name, vals.toList())
        )
    }

    fun toBytes(): ByteArray {
        val bos = ByteArrayOutputStream()
        val dos = DataOutputStream(bos)

        // ---- HEADER (IPP/2.0) ----
        dos.writeByte(0x02) // version 2
        dos.writeByte(0x00) // minor
        dos.writeShort(type)
        dos.writeInt(length)

        // ---- SECTIONS ----
        sections.forEach { (group, attrs) ->
            dos.writeByte(group)

            attrs.forEach { attr ->
                attr.values.forEachIndexed { i, v ->
                    // attribute tag
                    dos.writeByte(attr.tag)

                    // name (first value only)
                    val nameBytes = if (i == 0) attr.name.toByteArray(Charsets.US_ASCII) else ByteArray(0)
                    dos.writeShort(nameBytes.size)
                    dos.write(nameBytes)

                    // value
                    val valueBytes = when (attr.tag) {
                        0x21, 0x23 -> { // integer / enum
                            // ByteBuffer is big-endian by default, so 5 is written as 00 00 00 05.
                            ByteBuffer.allocate(4).putInt(v as Int).array()
                        }
                        0x22 -> { // boolean
                            byteArrayOf((if (v as Boolean) 1 else 0).toByte())
                        }
                        else -> {
                            // Kotlin's toByteArray defaults to UTF-8.
                            v.toString().toByteArray()
                        }
                    }

                    dos.writeShort(valueBytes.size)
                    dos.write(valueBytes)
                }
            }
        }

        // ---- END ----
        dos.writeByte(0x03)

        dos.flush()
        return bos.toByteArray()
    }
}
