// Stand-in for PSPDFKit's com.pspdfkit.signatures.storage.DatabaseSignatureStorage: signatures kept in a named file of the app (parcelled).
package com.pspdfkit.signatures.storage;

import android.content.Context;
import android.os.Parcel;

import com.pspdfkit.signatures.Signature;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class DatabaseSignatureStorage implements SignatureStorage {
    private final File file;

    private DatabaseSignatureStorage(File file) {
        this.file = file;
    }

    public static DatabaseSignatureStorage withName(Context context, String name) {
        return new DatabaseSignatureStorage(new File(context.getFilesDir(), name + ".signatures"));
    }

    @Override
    public synchronized List<Signature> getSignatures() {
        List<Signature> list = new ArrayList<>();
        if (!file.isFile()) {
            return list;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            parcel.readTypedList(list, Signature.CREATOR);
        } catch (IOException e) {
            return list;
        } finally {
            parcel.recycle();
        }
        return list;
    }

    @Override
    public synchronized void addSignature(Signature signature) {
        List<Signature> list = getSignatures();
        list.add(signature);
        write(list);
    }

    @Override
    public synchronized void removeSignature(Signature signature) {
        List<Signature> list = getSignatures();
        for (int i = 0; i < list.size(); i++) {
            Signature s = list.get(i);
            if (s.getColor() == signature.getColor() && s.getLineWidth() == signature.getLineWidth() && s.getLines().equals(signature.getLines())) {
                list.remove(i);
                break;
            }
        }
        write(list);
    }

    private void write(List<Signature> list) {
        Parcel parcel = Parcel.obtain();
        try (FileOutputStream out = new FileOutputStream(file)) {
            parcel.writeTypedList(list);
            out.write(parcel.marshall());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            parcel.recycle();
        }
    }
}
