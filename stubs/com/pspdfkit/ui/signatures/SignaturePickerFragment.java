// Stand-in for PSPDFKit's com.pspdfkit.ui.signatures.SignaturePickerFragment: a dialog to draw a signature with the finger (plain pad, OK/cancel).
package com.pspdfkit.ui.signatures;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pspdfkit.signatures.Signature;
import com.pspdfkit.signatures.storage.SignatureStorage;

import java.util.ArrayList;
import java.util.List;

public class SignaturePickerFragment extends DialogFragment {
    private static final String TAG = "com.pspdfkit.ui.signatures.SignaturePickerFragment";
    private static final float LINE_WIDTH = 4f;

    public interface OnSignaturePickedListener {
        void onSignaturePicked(Signature signature);

        void onSignatureCreated(Signature signature, boolean wasSaved);

        void onDismiss();
    }

    private OnSignaturePickedListener listener;
    private SignatureStorage storage;

    public static void show(FragmentManager manager, OnSignaturePickedListener listener, SignatureOptions options, SignatureStorage storage) {
        SignaturePickerFragment fragment = new SignaturePickerFragment();
        fragment.listener = listener;
        fragment.storage = options != null && options.savingStrategy == com.pspdfkit.configuration.signatures.SignatureSavingStrategy.NEVER_SAVE ? null : storage;
        fragment.show(manager, TAG);
    }

    public static void dismiss(FragmentManager manager) {
        DialogFragment fragment = (DialogFragment) manager.findFragmentByTag(TAG);
        if (fragment != null) {
            fragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        InkPad pad = new InkPad(requireContext());
        return new AlertDialog.Builder(requireContext())
                .setView(pad)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (listener == null || pad.lines.isEmpty()) {
                        return;
                    }
                    Signature signature = new Signature(pad.lines, Color.BLACK, LINE_WIDTH);
                    boolean saved = storage != null;
                    if (saved) {
                        storage.addSignature(signature);
                    }
                    listener.onSignatureCreated(signature, saved);
                    listener.onSignaturePicked(signature);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /** Collects finger strokes and draws them. */
    static class InkPad extends View {
        final List<List<PointF>> lines = new ArrayList<>();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        InkPad(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(LINE_WIDTH);
            paint.setColor(Color.BLACK);
            setMinimumHeight((int) (200 * context.getResources().getDisplayMetrics().density));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                lines.add(new ArrayList<>());
            }
            if (!lines.isEmpty()) {
                lines.get(lines.size() - 1).add(new PointF(event.getX(), event.getY()));
                invalidate();
            }
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (List<PointF> line : lines) {
                for (int i = 1; i < line.size(); i++) {
                    canvas.drawLine(line.get(i - 1).x, line.get(i - 1).y, line.get(i).x, line.get(i).y, paint);
                }
            }
        }
    }
}
