/*
 * Checks GifRun's player against the splash GIF on FrontScreen's surface, and its decoder against
 * small GIFs built byte by byte. gif, control and image assemble the blocks. codes packs LZW codes
 * lowest bit first, and literals turns indices into codes that never widen, so each test can
 * predict every pixel.
 */
package org.tortavo.godsignal.gifdecoder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.tortavo.godsignal.FrontScreen;
import org.tortavo.godsignal.R;

@RunWith(RobolectricTestRunner.class)
public class GifRunTest {

	/**
	 * This is the global table of every built GIF, and gif always declares four entries, so it
	 * must keep this length.
	 */
	static final int[] COLOURS = { 0xFF000000, 0xFFFF0000, 0xFF00FF00, 0xFF0000FF };

	@Test
	public void splashPlaysTheFrontGifOnItsSurface() throws Exception {
		FrontScreen front = Robolectric.buildActivity(FrontScreen.class).setup().get();
		SurfaceView surface = front.findViewById(R.id.surfaceView1);
		// The holder keeps the GifRun that LoadGiff registered, and the test reads it back to
		// inspect the decoded frames.
		GifRun gif = (GifRun) shadowOf(surface).getFakeSurfaceHolder().getCallbacks().iterator().next();
		assertEquals(3, gif.frames.size());
		assertEquals(0xFFFF8C00, gif.frames.get(0).getPixel(0, 0));
		assertEquals(0xFFFFFFFF, gif.frames.get(1).getPixel(47, 47));
		assertEquals(0xFF800000, gif.frames.get(2).getPixel(20, 30));
		assertEquals(Arrays.asList(500, 500, 500), gif.delays);

		// the first lock gives no canvas: that frame is skipped and the next one is drawn
		final BlockingQueue<Bitmap> drawn = new LinkedBlockingQueue<Bitmap>();
		// Records, rather than paints, each frame the player thread draws.
		final Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
				drawn.add(bitmap);
			}
		};
		final int[] locks = { 0 };
		// lockCanvas gives null on the first call and the canvas afterwards; run calls only
		// lockCanvas and unlockCanvasAndPost, so null answers elsewhere suffice.
		SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { SurfaceHolder.class }, (proxy, method, args) -> method.getName()
						.equals("lockCanvas") && locks[0]++ > 0 ? canvas : null);
		gif.surfaceCreated(holder);
		// Frame 0 is lost to the null canvas, so after its 500 ms delay frame 1 is the first
		// drawn.
		assertSame(gif.frames.get(1), drawn.poll(5, TimeUnit.SECONDS));
		assertTrue(gif.player.isAlive());
		gif.surfaceDestroyed(holder);
		assertFalse(gif.player.isAlive());
	}

	static int[] pixels(Bitmap frame) {
		int[] pixels = new int[frame.getWidth() * frame.getHeight()];
		frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
		return pixels;
	}

	static int[] colours(int... indices) {
		int[] colours = new int[indices.length];
		for (int i = 0; i < indices.length; i++) {
			colours[i] = indices[i] < 0 ? 0 : COLOURS[indices[i]];
		}
		return colours;
	}

	static GifRun decode(byte[] gif) {
		GifRun run = new GifRun();
		run.decode(gif);
		return run;
	}

	@Test
	public void codesGrowWiderAndTheClearCodeResetsThem() {
		// minimum code size 2: clear 4, end 5; after 6 and 7 are defined, codes take 4 bits until
		// the clear code; the last 6 is the code being defined (its string is 2 and 2)
		byte[] data = codes(4, 3, 0, 3, 1, 3, 6, 3, 7, 4, 4, 4, 2, 3, 6, 3, 5, 3);
		GifRun run = decode(gif(9, 1, COLOURS, image(0, 0, 9, 1, 0, null, data)));
		// Trace: codes 0 and 1 give 0 1 and define 6 = 0 1; code 6 gives 0 1 and defines 7 = 1 0,
		// making next 8, so codes widen; code 7 gives 1 0; after the clear, 2 gives 2 and 6 gives
		// 2 2. That makes nine pixels, so end code 5 is never read.
		assertArrayEquals(colours(0, 1, 0, 1, 1, 0, 2, 2, 2), pixels(run.frames.get(0)));
	}

	@Test
	public void imagesUseTheirLocalColourTableAndPosition() {
		int[] local = { 0xFFFFFFFF, 0xFF123456 };
		// Flags 0x80 with size bits 0 read a two-entry local table; the image sits at x = 1, so x
		// = 0 keeps the canvas's initial 0.
		GifRun run = decode(gif(2, 1, COLOURS, image(1, 0, 1, 1, 0x80, local, literals(1))));
		assertArrayEquals(new int[] { 0, 0xFF123456 }, pixels(run.frames.get(0)));

		assertTrue(decode("\u0089PNG\r\n\u001a\n".getBytes()).frames.isEmpty());
	}

	@Test
	public void interlacedRowsComeInFourPasses() {
		byte[] data = literals(0, 1, 2, 3, 0, 1, 2, 3); // rows 0, 4, 2, 6, 1, 3, 5, 7
		GifRun run = decode(gif(1, 8, COLOURS, image(0, 0, 1, 8, 0x40, null, data)));
		assertArrayEquals(colours(0, 0, 2, 1, 1, 2, 3, 3), pixels(run.frames.get(0)));
	}

	@Test
	public void transparentPixelsKeepTheFrameBeneath() {
		// control(7, 0) applies to the second image only, whose index-0 pixel is transparent and
		// keeps colour 1; the first image has no control block, hence the delays 0 and 70.
		byte[] gif = gif(2, 1, COLOURS, image(0, 0, 2, 1, 0, null, literals(1, 1)), control(7, 0),
				image(0, 0, 2, 1, 0, null, literals(0, 2)));
		GifRun run = decode(gif);
		assertArrayEquals(colours(1, 1), pixels(run.frames.get(0)));
		assertArrayEquals(colours(1, 2), pixels(run.frames.get(1)));
		assertEquals(Arrays.asList(0, 70), run.delays);
	}

	/** A GIF89a with a global colour table of four entries, the given blocks and the trailer. */
	static byte[] gif(int width, int height, int[] colours, byte[]... blocks) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.writeBytes("GIF89a".getBytes());
		// Width and height take one byte each, so both must stay below 256. 0x81 sets the global
		// table flag with size bits 1, giving 4 entries. The background index and aspect ratio
		// follow.
		out.writeBytes(new byte[] { (byte) width, 0, (byte) height, 0, (byte) 0x81, 0, 0 });
		table(out, colours);
		for (byte[] block : blocks) {
			out.writeBytes(block);
		}
		out.write(0x3B);
		return out.toByteArray();
	}

	static void table(ByteArrayOutputStream out, int[] colours) {
		for (int colour : colours) {
			// Writes red, green and blue and drops alpha; decode adds 0xFF alpha back.
			out.writeBytes(new byte[] { (byte) (colour >> 16), (byte) (colour >> 8), (byte) colour });
		}
	}

	/** A graphic control extension with a delay in hundredths of a second and a transparent index. */
	static byte[] control(int delay, int transparent) {
		// Block size 4, flags 1 (transparency on), the delay's low and high bytes, the transparent
		// index, then the terminator that skipBlocks stops on.
		return new byte[] { 0x21, (byte) 0xF9, 4, 1, (byte) delay, 0, (byte) transparent, 0 };
	}

	/** An image descriptor, its local colour table if any, and LZW data of minimum code size 2. */
	static byte[] image(int left, int top, int w, int h, int flags, int[] local, byte[] data) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.writeBytes(new byte[] { 0x2C, (byte) left, 0, (byte) top, 0, (byte) w, 0, (byte) h, 0,
				(byte) flags });
		// The local table's length must match the size bits in flags that decode reads, so 0x80
		// means two entries.
		if (local != null) {
			table(out, local);
		}
		// Minimum code size 2, then all the data in one sub-block, so data must fit in 255 bytes.
		out.writeBytes(new byte[] { 2, (byte) data.length });
		out.writeBytes(data);
		out.write(0);
		return out.toByteArray();
	}

	/** Packs pairs of code and width, lowest bit first. */
	static byte[] codes(int... pairs) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int bits = 0, count = 0;
		for (int i = 0; i < pairs.length; i += 2) {
			// For codes 4, 0 and 1 at 3 bits each, bits becomes 4 + (1 << 6) = 68; count reaches
			// 9, so the byte 68 is written and one bit carries.
			bits |= pairs[i] << count;
			for (count += pairs[i + 1]; count >= 8; count -= 8, bits >>>= 8) {
				out.write(bits);
			}
		}
		out.write(bits);
		return out.toByteArray();
	}

	/** The indices as literal 3-bit codes, with a clear code before every two so none grows. */
	static byte[] literals(int... indices) {
		List<Integer> pairs = new ArrayList<Integer>();
		for (int i = 0; i < indices.length; i++) {
			// After a clear, the first literal defines nothing and the second defines 6, leaving
			// next at 7; a third would make next 8 and widen codes to 4 bits.
			if (i % 2 == 0) {
				pairs.addAll(Arrays.asList(4, 3));
			}
			pairs.addAll(Arrays.asList(indices[i], 3));
		}
		pairs.addAll(Arrays.asList(5, 3));
		return codes(pairs.stream().mapToInt(Integer::intValue).toArray());
	}
}
