/*
 * Base class for decoders that take a d_2 input. Its a method passes y3.a_2.b whether the input's
 * ByteBuffer sits at position 0 and is backed by an array with offset 0. It then returns null for
 * decode-only inputs and otherwise hands the input and its buffer to the subclass's decode.
 */
package app.citypicker;

import android.graphics.Path;
import android.graphics.Typeface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.loader.ChunkListener;

import v1.e_2;
import y2.a_2;
import y2.b_2;
import y2.d_2;

public abstract class AbstractImageDecoder implements ChunkListener, b_2 {
    public AbstractImageDecoder() {
    }

    public AbstractImageDecoder(long value) {
    }

    public abstract boolean canDecodeSource(e_2 source);

    public abstract a_2 decode(d_2 inputBuffer, ByteBuffer byteBuffer);

    public abstract Path createPath(float f, float f2, float f3, float f4);

    public abstract float getFloatValue(Object obj);
    public abstract void setLoopCount(int i);
    public abstract void applyTypeface(Typeface typeface, boolean z);
    public abstract void setValue(Object obj, float f);

    public abstract boolean isAnimated();


    public abstract void collectFrames(ArrayList arrayList);

    @Override
    public a_2 a(d_2 encodedImage) {
        ByteBuffer byteBuffer = encodedImage.b;
        // All three conditions must hold. For example, ByteBuffer.wrap(bytes) at position 0 gives
        // true, while a direct buffer gives false because hasArray is false.
        y3.a_2.b((((long) byteBuffer.position()) == 0) && byteBuffer.hasArray() && (byteBuffer.arrayOffset() == 0));
        return encodedImage.isDecodeOnly() ? null : decode(encodedImage , byteBuffer);
    }
}
