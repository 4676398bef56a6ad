/*
 * Reads a ByteBuffer's remaining bytes as an InputStream; each read advances the buffer's own
 * position, so the buffer itself acts as the stream cursor.
 */
package com.privatra.io

import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer

/**
 * An InputStream backed by a ByteBuffer.
 */
class ByteBufferBackedInputStream(
    private var buf: ByteBuffer
) : InputStream() {
    @Throws(IOException::class)
    override fun read(): Int {
        return if (!buf.hasRemaining()) {
            -1
        } else buf.get().toInt() and 0xFF
    }

    @Throws(IOException::class)
    override fun read(bytes: ByteArray, off: Int, len: Int): Int {
        if (!buf.hasRemaining()) {
            return -1
        }
        // Clamps to the remaining bytes, so a short tail returns fewer than requested instead of
        // underflowing.
        val len = Math.min(len, available())
        buf.get(bytes, off, len)
        return len
    }

    override fun available(): Int {
        return buf.remaining()
    }
}
