/*
 * Builds a GLES 2.0 program and an external OES texture, wraps that texture in a SurfaceTexture
 * and a Surface for a decoder to render into, then copies each decoded frame onto the current EGL
 * surface as a full-screen quad. The construction compiles shaders and creates the texture, so it
 * must run with the GL context current. The frame callback sets a flag under frameSyncObject, and
 * awaitNewImage waits on that flag, clears it and latches the frame. drawImage then reads that
 * frame's texture transform and draws, so each frame needs awaitNewImage before drawImage.
 */
package gl

import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.view.Surface
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * The decoder's output: a [Surface] over a SurfaceTexture bound to an external GL texture of the
 * current EGL context (the [InputSurface]'s, made current before this is built). After the decoder
 * renders a buffer, [awaitNewImage] waits for the frame and latches it into the texture, and
 * [drawImage] draws it over the whole current surface.
 */
class OutputSurface : SurfaceTexture.OnFrameAvailableListener {

    /**
     * Nullable only so release can drop it; awaitNewImage and drawImage dereference it with !!, so
     * neither may be called after release.
     */
    private var surfaceTexture: SurfaceTexture?
    var surface: Surface?
        private set

    private val frameSyncObject = Object()
    /**
     * Read and written only while holding frameSyncObject; it is the handoff between
     * onFrameAvailable and awaitNewImage.
     */
    private var frameAvailable = false

    /**
     * A 4x4 column-major matrix refilled from the SurfaceTexture on each draw; it maps the quad's
     * 0..1 UVs onto the frame's part of the texture.
     */
    private val transformMatrix = FloatArray(16)
    private val triangleVertices: FloatBuffer
    private var program = 0
    private var textureId = 0
    private var positionHandle = 0
    private var textureHandle = 0
    private var stMatrixHandle = 0

    init {
        // Direct and in native order because glVertexAttribPointer reads this memory from native
        // code: 20 floats times 4 bytes is 80 bytes.
        triangleVertices = ByteBuffer.allocateDirect(TRIANGLE_VERTICES_DATA.size * FLOAT_SIZE_BYTES)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
        // put leaves the position at the end, so it is rewound to 0.
        triangleVertices.put(TRIANGLE_VERTICES_DATA).position(0)

        // Throws when a shader fails to compile or the program fails to link.
        program = createProgram(VERTEX_SHADER, FRAGMENT_SHADER)
        positionHandle = GLES20.glGetAttribLocation(program, "aPosition")
        textureHandle = GLES20.glGetAttribLocation(program, "aTextureCoord")
        // The sTexture sampler is never set, so it keeps its default of unit 0, which drawImage
        // activates.
        stMatrixHandle = GLES20.glGetUniformLocation(program, "uSTMatrix")

        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        textureId = textures[0]
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        checkGlError("glBindTexture")
        // External textures accept only linear or nearest filtering and clamp-to-edge wrapping.
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        checkGlError("glTexParameter")

        // The listener is in place before the Surface exists, so no producer can render a frame
        // that goes unreported.
        surfaceTexture = SurfaceTexture(textureId).also { it.setOnFrameAvailableListener(this) }
        surface = Surface(surfaceTexture)
    }

    /**
     * Waits until the decoder's frame has arrived and latches it into the texture. Throws when no
     * frame arrives within the timeout.
     */
    fun awaitNewImage() {
        synchronized(frameSyncObject) {
            // The deadline is fixed once, so repeated or spurious wakeups never stretch the total
            // wait past 2500 ms; a wakeup at 1000 ms leaves wait(1500).
            val deadline = System.currentTimeMillis() + FRAME_WAIT_TIMEOUT_MS
            while (!frameAvailable) {
                val left = deadline - System.currentTimeMillis()
                // Also keeps wait from being called with 0, which would wait with no limit.
                if (left <= 0) {
                    throw RuntimeException("frame wait timed out")
                }
                try {
                    frameSyncObject.wait(left)
                } catch (e: InterruptedException) {
                    throw RuntimeException(e)
                }
            }
            // Cleared before the lock is left, so the next frame's callback finds the flag false
            // and does not throw.
            frameAvailable = false
        }
        checkGlError("before updateTexImage")
        // Runs outside the lock; updateTexImage must run on the thread where the texture's GL
        // context is current.
        surfaceTexture!!.updateTexImage()
    }

    /** Draws the latched frame into the current EGL surface. */
    fun drawImage() {
        val texture = surfaceTexture!!
        // Read per frame because the transform can change from one frame to the next.
        texture.getTransformMatrix(transformMatrix)

        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        GLES20.glUseProgram(program)
        checkGlError("glUseProgram")

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)

        // Positions are in floats, not bytes: XYZ starts at float 0 and UV at float 3, and the
        // 20-byte stride moves each attribute one vertex on.
        triangleVertices.position(TRIANGLE_VERTICES_DATA_POS_OFFSET)
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, TRIANGLE_VERTICES_DATA_STRIDE_BYTES, triangleVertices)
        GLES20.glEnableVertexAttribArray(positionHandle)
        triangleVertices.position(TRIANGLE_VERTICES_DATA_UV_OFFSET)
        GLES20.glVertexAttribPointer(textureHandle, 2, GLES20.GL_FLOAT, false, TRIANGLE_VERTICES_DATA_STRIDE_BYTES, triangleVertices)
        GLES20.glEnableVertexAttribArray(textureHandle)

        GLES20.glUniformMatrix4fv(stMatrixHandle, 1, false, transformMatrix, 0)
        // Four vertices in strip order (bottom-left, bottom-right, top-left, top-right) form two
        // triangles covering clip space from -1 to 1.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        checkGlError("glDrawArrays")
        // Blocks until the GPU has finished the draw.
        GLES20.glFinish()
    }

    override fun onFrameAvailable(st: SurfaceTexture) {
        synchronized(frameSyncObject) {
            // A second frame arriving before awaitNewImage consumed the first would replace it
            // unseen, so this throws instead, on the callback's thread.
            if (frameAvailable) {
                throw RuntimeException("frameAvailable already set, frame could be dropped")
            }
            frameAvailable = true
            frameSyncObject.notifyAll()
        }
    }

    /** Releases the surface and its SurfaceTexture; the EGL context belongs to the InputSurface. */
    fun release() {
        // Calling this twice does nothing more, since both fields are nulled and read with ?.
        surface?.release()
        surfaceTexture?.release()
        surface = null
        surfaceTexture = null
    }

    private fun createProgram(vertexSource: String, fragmentSource: String): Int {
        val vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource)
        val pixelShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource)
        val program = GLES20.glCreateProgram()
        if (program == 0) {
            throw RuntimeException("could not create program")
        }
        GLES20.glAttachShader(program, vertexShader)
        GLES20.glAttachShader(program, pixelShader)
        GLES20.glLinkProgram(program)
        val linkStatus = IntArray(1)
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0)
        if (linkStatus[0] != GLES20.GL_TRUE) {
            val log = GLES20.glGetProgramInfoLog(program)
            GLES20.glDeleteProgram(program)
            throw RuntimeException("could not link program: $log")
        }
        return program
    }

    private fun loadShader(shaderType: Int, source: String): Int {
        val shader = GLES20.glCreateShader(shaderType)
        checkGlError("glCreateShader type=$shaderType")
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val compiled = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0)
        // A status of 0 is GL_FALSE.
        if (compiled[0] == 0) {
            val log = GLES20.glGetShaderInfoLog(shader)
            GLES20.glDeleteShader(shader)
            throw RuntimeException("could not compile shader $shaderType: $log")
        }
        return shader
    }

    private fun checkGlError(op: String) {
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) {
            throw RuntimeException("$op: glError $error")
        }
    }

    private companion object {
        const val FRAME_WAIT_TIMEOUT_MS = 2500L
        const val FLOAT_SIZE_BYTES = 4
        const val TRIANGLE_VERTICES_DATA_STRIDE_BYTES = 5 * FLOAT_SIZE_BYTES
        const val TRIANGLE_VERTICES_DATA_POS_OFFSET = 0
        /**
         * Counted in floats because it is used as a buffer position; the stride is the only value
         * given in bytes.
         */
        const val TRIANGLE_VERTICES_DATA_UV_OFFSET = 3

        // X, Y, Z, U, V of a full-screen quad.
        val TRIANGLE_VERTICES_DATA = floatArrayOf(
            -1f, -1f, 0f, 0f, 0f,
            1f, -1f, 0f, 1f, 0f,
            -1f, 1f, 0f, 0f, 1f,
            1f, 1f, 0f, 1f, 1f
        )

        /**
         * The UV attribute is fed 2 components, so GL fills z with 0 and w with 1 before uSTMatrix
         * is applied.
         */
        const val VERTEX_SHADER = """
uniform mat4 uSTMatrix;
attribute vec4 aPosition;
attribute vec4 aTextureCoord;
varying vec2 vTextureCoord;
void main() {
    gl_Position = aPosition;
    vTextureCoord = (uSTMatrix * aTextureCoord).xy;
}
"""

        /**
         * samplerExternalOES needs the extension line, which must come first in the source.
         */
        const val FRAGMENT_SHADER = """
#extension GL_OES_EGL_image_external : require
precision mediump float;
varying vec2 vTextureCoord;
uniform samplerExternalOES sTexture;
void main() {
    gl_FragColor = texture2D(sTexture, vTextureCoord);
}
"""
    }
}
