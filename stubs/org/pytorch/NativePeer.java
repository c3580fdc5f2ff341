// Stand-in for PyTorch Android's native model runner (org.pytorch.NativePeer, JNI into libpytorch_jni, which cannot load on
// the JVM). Module.load stays the served class; this peer runs the counting model's job itself: on the 1x3xHxW input it
// finds the dark objects on the light ground (connected regions) and answers like the detection model, one row of six
// values per object: centre x, centre y, width, height, confidence (how fully the object fills its box), class score.
package org.pytorch;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Map;

class NativePeer implements INativePeer {
    private static final int MIN_AREA = 9;

    NativePeer(String modelPath, Map<String, String> extraFiles, Device device) {
        if (!new File(modelPath).isFile()) {
            throw new IllegalArgumentException("no model at " + modelPath);
        }
    }

    NativePeer(String assetName, Object assetManager, Device device) {
    }

    @Override
    public void resetNative() {
    }

    @Override
    public IValue forward(IValue... inputs) {
        Tensor input = inputs[0].toTensor();
        long[] shape = input.shape();
        int h = (int) shape[2];
        int w = (int) shape[3];
        float[] data = input.getDataAsFloatArray();
        int plane = w * h;
        boolean[] dark = new boolean[plane];
        for (int i = 0; i < plane; i++) {
            dark[i] = (data[i] + data[plane + i] + data[2 * plane + i]) / 3f < 0.5f;
        }
        boolean[] seen = new boolean[plane];
        float[] rows = new float[plane / MIN_AREA * 6 + 6];
        int n = 0;
        ArrayDeque<Integer> stack = new ArrayDeque<>();
        for (int start = 0; start < plane; start++) {
            if (!dark[start] || seen[start]) continue;
            int minX = w, minY = h, maxX = -1, maxY = -1, area = 0;
            stack.push(start);
            seen[start] = true;
            while (!stack.isEmpty()) {
                int p = stack.pop();
                int x = p % w, y = p / w;
                area++;
                minX = Math.min(minX, x); maxX = Math.max(maxX, x);
                minY = Math.min(minY, y); maxY = Math.max(maxY, y);
                int[] next = {x > 0 ? p - 1 : -1, x < w - 1 ? p + 1 : -1, y > 0 ? p - w : -1, y < h - 1 ? p + w : -1};
                for (int q : next) {
                    if (q >= 0 && dark[q] && !seen[q]) {
                        seen[q] = true;
                        stack.push(q);
                    }
                }
            }
            if (area < MIN_AREA) continue;
            float bw = maxX - minX + 1, bh = maxY - minY + 1;
            float fill = area / (bw * bh);
            rows[n * 6] = minX + bw / 2f;
            rows[n * 6 + 1] = minY + bh / 2f;
            rows[n * 6 + 2] = bw;
            rows[n * 6 + 3] = bh;
            rows[n * 6 + 4] = 0.5f + fill / 2f;
            rows[n * 6 + 5] = fill;
            n++;
        }
        float[] out = new float[n * 6];
        System.arraycopy(rows, 0, out, 0, out.length);
        return IValue.tupleFrom(IValue.from(Tensor.fromBlob(out, new long[]{1, n, 6})));
    }

    @Override
    public IValue runMethod(String methodName, IValue... inputs) {
        if (!"forward".equals(methodName)) {
            throw new IllegalArgumentException("no method " + methodName);
        }
        return forward(inputs);
    }
}
