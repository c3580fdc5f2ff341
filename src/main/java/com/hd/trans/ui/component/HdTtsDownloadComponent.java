/*
 * Turns text into one WAV file of speech. The text is split into pieces of at most 300 by
 * StringSplitter, and every piece is requested as PCM audio at the same time. Each response is
 * written to its own PCM file, and the files are joined in piece order behind a WAV header at the
 * target path. Results reach the TtsCallback on the main thread. All downloads share two pieces of
 * state: the released flag and the disposables map, keyed by a trigger time. Most result handlers
 * check both and stay silent after destroy() or cancelRecordDownload(). Static helpers delete
 * cached audio files.
 */
package com.hd.trans.ui.component;

import trans.lib.core.voice.tts.AudioSegment;
import trans.lib.core.voice.tts.TtsCallback;
import trans.lib.core.util.FileUtils2;
import com.hd.trans.network.StringSplitter;
import trans.lib.core.util.WavHeaderWriter;
import trans.lib.core.util.net.TransApi;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.SparseArray;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.network.ParamJson;
import com.hd.trans.network.PreferenceMgr;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import u94eeu6b3du8336u6d5cu6e65.u57d8u9887u5204u7d45.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.u6116u8fb3u85a1u715cu68a0u7dd2u8d62;

/**
 * TTS 逐段下载组件：
 * - 下载 + 写文件在后台线程
 * - Disposable 就绪后即可 cancel
 */
public class HdTtsDownloadComponent implements LifecycleObserver {

    // 用主线程做 post
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 构建统一的TTS语音下载参数
     */
    public final ParamJson.DownloadVoiceParam buildVoiceParam(String lang, String[] arr, int i) {
        // The voice preference is read per language: zh-CN uses the CN tag, en-GB uses the FL tag,
        // and every other language uses the gender setting. Each value is split on "&", so a
        // stored "a&b" gives tag "a" and gender "b".
        String[] tag;
        // 按语言读取发音人配置
        if (lang.equals("zh-CN")) {
            tag = PreferenceMgr.getInstance().getTranslatePreference().getVoiceCNTag().split("&");
        } else if (lang.equals("en-GB")) {
            tag = PreferenceMgr.getInstance().getTranslatePreference().getVoiceFLTag().split("&");
        } else {
            tag = PreferenceMgr.getInstance().getTranslatePreference().getVoiceGender().split("&");
        }
        
        // 配置不完整时使用默认参数
        ParamJson.DownloadVoiceParam param;
        // With fewer than two parts, for example a value with no "&" or an empty value (split
        // gives one element), voicetag and voicegender are left unset on the request.
        if (tag.length >= 2) {
            param = new ParamJson.DownloadVoiceParam.Builder()
                    .audiotype("pcm")
                    .speed(PreferenceMgr.getInstance().getTranslatePreference().getVoiceSpeed())
                    .text(arr[i])
                    .textlanguage(lang)
                    .voicetag(tag[0])
                    .voicegender(tag[1])
                    .build();
        } else {
            param = new ParamJson.DownloadVoiceParam.Builder()
                    .audiotype("pcm")
                    .speed(PreferenceMgr.getInstance().getTranslatePreference().getVoiceSpeed())
                    .text(arr[i])
                    .textlanguage(lang)
                    .build();
        }
        return param;
    }

    /**
     * Set only by destroy() and never cleared here. The stream callbacks and writeSegmentToFile
     * return early once it is true.
     */
    public boolean released = false;
    /**
     * Holds the Disposable of each running download, keyed by its trigger time. Each download call
     * assigns a new map, so a key reads null until that call's onSubscribe puts it. A null entry
     * makes the callbacks treat the download as cancelled.
     */
    public LongSparseArray<Disposable> disposables;

    /* 生命周期销毁 ---------------------------- */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        // Set before disposing, so a callback already running on another thread sees the flag and
        // returns without touching the callback.
        released = true;

        // Drops failure callbacks that were posted but have not run yet.
        if (mainHandler != null) mainHandler.removeCallbacksAndMessages(null);

        // Locks on this, as onSubscribe, cancelRecordDownload and disposableFor do, so the map is
        // not changed while it is being walked.
        synchronized (this) {
        if (disposables != null) {
            for (int i = 0; i < disposables.size(); i++) {
                Disposable disposable = disposables.valueAt(i);
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
            disposables.clear();
        }
        }

    }

    /* 写文件具体方法 ----------------------------- */
    /**
     * 处理单个音频片段
     */
    private void handleSegment(long triggerTime, final TtsCallback callback, Object object) throws Exception {
        // Runs in doOnNext on the computation scheduler. A RuntimeException thrown by the write
        // ends the merged stream and arrives at the observer's onError.
        writeSegmentToFile(object, triggerTime, callback);
    }
    
    /**
     * 音频片段下载完成后的处理
     */
    private void onSegmentDownloaded(long triggerTime, final TtsCallback callback, Object object) throws Exception {
        // Same write step as handleSegment, used by the stream that downloadRecordAudio builds.
        writeSegmentToFile(object, triggerTime, callback);
    }

    /**
     * 按文件顺序合并多个 PCM 文件到一个 WAV 文件
     *
     * @param inFiles 输入的 PCM 文件列表
     * @param outFile 输出的 WAV 文件
     */
    public static void mergePcmFilesToWav(List<String> inFiles, String outFile, ObservableEmitter<Boolean> e) throws Exception {
        // The input order of inFiles is the order of audio in the output. A null entry makes new
        // File(null) throw here, and the exception reaches the caller's onError.
        File[] files = new File[inFiles.size()];
        int fileCount = inFiles.size();

        // 统计 PCM 数据总长度
        int length = 0;

        for (int i = 0; i < fileCount; i++) {
            files[i] = new File(inFiles.get(i));
            int pcmFileLength = (int) files[i].length();
            length = length + pcmFileLength;
        }


        //生成wav文件头
        WavHeaderWriter w = new WavHeaderWriter();
        // A canonical 44-byte header leaves 36 bytes after the RIFF size field, plus the data.
        // Example: 16000 bytes of PCM give riffLength 16036 and dataLength 16000.
        w.riffLength = length + 36; //单位是byte
        w.fmtLength = 16;
        w.bitsPerSample = (short) 16;
        w.channels = 2;  //单位：声道数
        w.formatTag = 1;
        w.sampleRate = 8000;   //单位：Hz
        // 2 channels times 2 bytes per sample gives blockAlign 4. byteRate is 8000 * 4 = 32000, so
        // 16000 data bytes are declared as half a second.
        w.blockAlign = (short) (w.channels * (w.bitsPerSample / 8));
        w.byteRate = w.sampleRate * w.blockAlign;
        w.dataLength = length;
        byte[] buffer = null;

        try {
            buffer = w.toBytes();
        } catch (IOException e1) {
            Log.e("PcmToWav", e1.getMessage());
        }

        boolean success = false;
        // Without a 44-byte header nothing is written, the PCM files stay, and false is emitted.
        if (buffer != null && buffer.length == 44) {
            File f = new File(outFile);
            // Any earlier output at this path is removed first.
            if (f.exists()) {
                f.delete();
            }

            try {
                //先写入wav文件头
                byte[] data = new byte[1024 * 4];   // 4K buffer
                // The header bytes go first, then the contents of each PCM file, copied in 4 KB
                // reads.
                try (OutputStream output = new BufferedOutputStream(new FileOutputStream(outFile))) {
                output.write(buffer, 0, buffer.length);

                //再写入pcm文件数据
                for (File pcmFile : files) {
                    try (InputStream input = new BufferedInputStream(new FileInputStream(pcmFile))) {
                    int dataLength = input.read(data);
                    while (dataLength != -1) {
                        output.write(data, 0, dataLength);
                        dataLength = input.read(data);
                    }
                    input.close();
                    }
                }
                output.close();
                }

                //处理成功后删除pcm文件
                for (int i = 0; i < inFiles.size(); i++) {
                    File pcmFile = new File(inFiles.get(i));
                    if (pcmFile.exists()) {
                        pcmFile.delete();
                    }
                }
                Log.i("PcmToWav", "mergePCMFilesToWAVFile  success!" + new SimpleDateFormat("yyyy-MM-dd hh:mm").format(new Date()));
                success = true;
            } catch (FileNotFoundException e1) {
                Log.e("PcmToWav", e1.getMessage());
            } catch (IOException e1) {
                Log.e("PcmToWav", e1.getMessage());
            }
        }
        // Emits exactly one value, true or false, then completes. Exceptions that are not
        // IOExceptions leave the method instead and end the Observable with an error.
        e.onNext(success);
        e.onComplete();
    }


    /**
     * 下载翻译结果的TTS
     *
     * @param language 语言
     * @param result 结果
     * @param targetPath 目标文件路径
     * @param callback 回调
     */
    public void downloadSegments(String language, String result, final String targetPath, final TtsCallback callback) {
        // A null language or path returns without any callback.
        if (language == null) return;

        if (targetPath == null) return;
        // The key for this download in disposables. Two calls in the same millisecond would share
        // one key.
        long tt = System.currentTimeMillis();
        disposables = new LongSparseArray<>();

        // An empty split result also returns with no callback.
        String[] arr = StringSplitter.split(result, 300);

        if (arr == null || arr.length == 0) return;

        // onComplete compares finished.size() against this 0, so at least one stored segment is
        // needed to start a merge.
        final int index = 0;
        int N = arr.length;

        Observable[] sources = new Observable[N];
        // Each source is stored at its own index, so the loop direction has no effect on order.
        // seq is carried into the AudioSegment as a string, and the PCM file name is built from
        // the current millis and seq, for example "<millis>_2" for the third piece.
        for (int i = N - 1; i >= 0; i--) {
            ParamJson.DownloadVoiceParam param = buildVoiceParam(language, arr, i);
            final int seq = i;
            Observable<Object> op = TransApi.Holder.INSTANCE
                    .downloadVoice(param)
                    .map(resp -> new AudioSegment(String.valueOf(seq),
                            resp.byteStream(),
                            FileUtils2.getPcmPath(System.currentTimeMillis() + "_" + seq)));
            sources[i] = op;
        }

        // mergeArray subscribes to all requests together and passes responses on in arrival order.
        // The write step then runs one segment at a time on the computation scheduler before the
        // segment reaches the observer on io.
        Observable<Object> obs = Observable
                .mergeArray(sources) // 乱序输出
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .doOnNext(o -> handleSegment(tt, callback, o))
                // 结果和终止信号切回订阅所用的调度器
                .observeOn(Schedulers.io());

        // finished maps piece index to PCM path, so the later merge order does not depend on
        // arrival order.
        obs.subscribe(new Observer<Object>() {
            public SparseArray<String> finished = new SparseArray<>();

            @Override
            public void onSubscribe(Disposable d) {
                if (released) return;
                // Registers the subscription under tt. From here on, cancelRecordDownload or
                // destroy can dispose it and make the callbacks below return early.
                synchronized (HdTtsDownloadComponent.this) { disposables.put(tt, d); }
            }

            @Override
            public void onNext(Object o) {
                // The segment is ignored once the component is released or the key has been
                // removed.
                if (released || disposables.get(tt) == null) return;

                if (o instanceof AudioSegment) {

                    AudioSegment segment = (AudioSegment) o;
                    // 下载成功后，segment已写文件，这里得到的是片段文件的路径
                    int index = -1;
                    try {
                        // The index is the seq string set in the map step. If parsing failed, the
                        // path would be stored under -1 and never read by the merge loop.
                        index = Integer.parseInt(segment.index);
                    } catch (Exception ignored) {}
                    String path = segment.path;
                    // 按序号存放路径，与片段到达的先后无关
                    finished.put(index, path);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any failed request ends the whole merged stream here, so no merge starts. The
                // failure is reported as code 500 on the main thread.
                if (!released && disposables.get(tt) != null) {
                    mainHandler.post(() -> {
                        if (callback != null)
                            callback.onFailed(500, "下载失败");
                    });
                }
            }

            @Override
            public void onComplete() {
                // Checked again, because cancelling between the last segment and completion must
                // suppress the merge.
                if (released || disposables.get(tt) == null) return;

                List<String> mediaFiles = new ArrayList<>();
                // The loop reads indices 0 to N-1. An index with no stored path adds null, which
                // makes mergePcmFilesToWav fail at its File step.
                if (finished.size() > index) {
                    for (int i = 0; i < N; i++) {
                        //将一到多段合成的文件路径按照要求排序
                        mediaFiles.add(finished.get(i));
                    }

                    // 清理多余的旧文件
                    if (targetPath.length() > 7) {
                        // 去掉末尾的 "_NN.wav"
                        String oldXmlaPrefix = targetPath.substring(0, targetPath.length() - 7);

                        String[] fullFileNames = new String[15];
                        for (int i = 1; i <= 15; i++) {
                            fullFileNames[i-1] = String.format(Locale.getDefault(), "%s_%02d.wav", oldXmlaPrefix, i);
                        }
                        
                        for (int i = 0; i < fullFileNames.length; i++) {
                            String fullFileName = fullFileNames[i];
                            if (!fullFileName.equals(targetPath)) {
                                File f = new File(fullFileName);
                                if (f.exists()) {
                                    f.delete();
                                }
                            }
                        }
                    }
                    
                    //所有下载任务均完成后，异步拼接分段音频
                    mergeSegmentsAsync(mediaFiles, targetPath, tt, callback);
                } else {
                    // Completion with no stored segment is reported as a download failure.
                    mainHandler.post(() -> {
                        if (callback != null)
                            callback.onFailed(500, "下载失败");
                    });
                }

            }
        });


    }

    /**
     * 给已有的翻译结果下载TTS音频
     */
    public void downloadRecordAudio(TranslateRecord item, boolean isTranslatedText, final String targetPath,
                                    final TtsCallback callback) {
        // Uses the record's trigger time as the key, so cancelRecordDownload can find this
        // download from the same record.
        long tt = item.getTriggerTime();
        disposables = new LongSparseArray<>();
        // isTranslatedText picks the translated or the original text. isReverse swaps the from and
        // to languages, so translated text is spoken in the to-language unless the record is
        // reversed.
        String tts = isTranslatedText ? item.getContentTranslate() : item.getContentOrig();
        tts = tts.trim();
        String lan;
        if (isTranslatedText)
            lan = item.getIsReverse() ? item.getLanguageFrom().getTtsCode() : item.getLanguageTo().getTtsCode();
        else lan = item.getIsReverse() ? item.getLanguageTo().getTtsCode() : item.getLanguageFrom().getTtsCode();

        String[] arr = StringSplitter.split(tts, 300);
        if (arr == null || arr.length == 0) return;


        // Plays the same role as index in downloadSegments: at least one stored segment is needed
        // to merge.
        int finalLastIdx = 0;
        int N = arr.length;

        Observable[] sources = new Observable[N];
        for (int i = N - 1; i >= 0; i--) {
            ParamJson.DownloadVoiceParam param = buildVoiceParam(lan, arr, i);
            final int seq = i;
            Observable<Object> op = TransApi.Holder.INSTANCE
                    .downloadVoice(param)
                    .map(resp -> new AudioSegment(String.valueOf(seq),
                            resp.byteStream(),
                            FileUtils2.getPcmPath(System.currentTimeMillis() + "_" + seq)));
            sources[i] = op;
        }


        // 乱序输出音频片段，路径收集到 finished
        Observable<Object> observable = Observable
                .mergeArray(sources);

        // Same threading as downloadSegments: requests on io, file writes serially on computation,
        // and observer callbacks on io.
        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .doOnNext(o -> onSegmentDownloaded(tt, callback, o))
                // 结果和终止信号切回订阅所用的调度器
                .observeOn(Schedulers.io())
                .subscribe(new Observer<Object>() {
                    public SparseArray<String> finished = new SparseArray<>();

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (released)
                            return;

                        // Registers under the record's trigger time, the key that onError, onNext
                        // and onComplete read back.
                        synchronized (HdTtsDownloadComponent.this) { disposables.put(tt, d); }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // item.getTriggerTime() equals tt, so this checks the key registered in
                        // onSubscribe.
                        if (!released && disposables.get(item.getTriggerTime()) != null) {
                            mainHandler.post(() -> {
                                if (callback != null)
                                    callback.onFailed(500, "下载失败");
                            });
                        }
                    }

                    @Override
                    public void onComplete() {

                        u6116u8fb3u85a1u715cu68a0u7dd2u8d62.愖辳薡煜梠緒赢("=========全部下载完成 ");

                        // Returns without merging if the component was destroyed or the record's
                        // download was cancelled.
                        if (released || disposables.get(item.getTriggerTime()) == null)
                            return;

                        List<String> mediaFiles = new ArrayList<>();
                        // As in downloadSegments, any missing index becomes a null entry in
                        // mediaFiles.
                        if (finished.size() > finalLastIdx) {
                            for (int i = 0; i < N; i++) {
                                mediaFiles.add(finished.get(i));
                            }

                            // 清理较老的旧版本文件 (如果存在)
                            if (targetPath.length() > 7) {

                                // 去掉末尾的 "_NN.wav"
                                String oldXmlaPrefix = targetPath.substring(0, targetPath.length() - 7);
                                u6116u8fb3u85a1u715cu68a0u7dd2u8d62.愖辳薡煜梠緒赢("=");


                                // Builds the fifteen sibling names prefix_01.wav to prefix_15.wav
                                // that share the target's prefix. Those that exist are deleted,
                                // except the target itself.
                                String[] fullFileNames = new String[15];
                                for (int i = 1; i <= 15; i++) {
                                    fullFileNames[i-1] = String.format(Locale.getDefault(), "%s_%02d.wav", oldXmlaPrefix, i);
                                }

                                for (int i = 0; i < fullFileNames.length; i++) {
                                    String fullFileName = fullFileNames[i];
                                    if (!fullFileName.equals(targetPath)) {
                                        File f = new File(fullFileName);
                                        if (f.exists()) {
                                            f.delete();
                                        }
                                    }
                                }
                            }

                            //所有音频下载任务完成后，开始合成
                            mergeSegmentsAsync(mediaFiles, targetPath, tt, callback);
                        } else {
                            mainHandler.post(() -> {
                                if (callback != null)
                                    callback.onFailed(500, "下载失败");
                            });
                        }

                    }

                    @Override
                    public void onNext(Object o) {

                        // Paths are only collected while the record's download is still registered
                        // and the component is alive.
                        if (!released && disposables.get(item.getTriggerTime()) != null) {

                            if (o instanceof AudioSegment) {

                                AudioSegment segment = (AudioSegment) o;
                                // 下载成功后，segment已写文件，这里得到的是片段文件的路径
                                int index = -1;
                                try {
                                    index = Integer.parseInt(segment.index);
                                } catch (Exception ignored) {}
                                String path = segment.path;
                                // 按序号存放路径，与片段到达的先后无关
                                finished.put(index, path);

                            }
                        }
                    }
                });
    }

    /**
     * 清理音频缓存文件
     */
    public static void clearAudioCache(ObservableEmitter<Boolean> emitter) throws Exception {
        // The whole audio cache directory is deleted only when the cache reports available. true
        // is emitted in every case that does not throw.
        if (FileUtils2.isCacheAvailable()) {
            String fileParentPath = FileUtils2.audioCacheDir;
            File fileParentDir = new File(fileParentPath);
            if (fileParentDir.exists())
                FileUtils2.deleteDir(fileParentDir);

        }
        emitter.onNext(true);
        emitter.onComplete();
    }


    /**
     * 清理单个历史记录的音频缓存文件
     */
    public void deleteRecordAudioAsync(TranslateRecord item, boolean isSensed, final Observer<Boolean> s) {
        // Deletion runs on io, and the Observer receives the result on the main thread.
        Observable.create((ObservableEmitter<Boolean> emitter) -> deleteRecordAudioFiles(item, isSensed, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }
    /**
     * 清理单个历史记录的全部相关音频缓存文件
     */
    public static void deleteRecordAudioFiles(TranslateRecord item, boolean isSensed, ObservableEmitter<Boolean> emitter) throws Exception {

        // Files are named "<isSensed>_<triggerTime>_NN.wav" for NN 01 to 15, for example
        // "true_123_01.wav", resolved through FileUtils2.getAudioPath.
        long tt = item.getTriggerTime();
        String time = String.valueOf(tt);

        boolean suc = false;
        for (int i = 1; i <= 15; i++) {
            String fullFileName = FileUtils2.getAudioPath(String.format(Locale.getDefault(), "%s_%s_%02d.wav", isSensed, time, i));
            File f = new File(fullFileName);
            // suc becomes true if at least one of the fifteen candidates existed and was deleted.
            if (f.exists() && f.delete()) suc = true;
        }

        emitter.onNext(suc);
        emitter.onComplete();
    }

    /**
     * 清理所有音频文件的封装方法
     */
    public void clearAllAudioAsync(final Observer<Boolean> s) {
        // Clears the cache on io and delivers the single Boolean to the Observer on the main
        // thread.
        Observable.create((ObservableEmitter<Boolean> emitter) -> clearAudioCache(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    public void cancelRecordDownload(TranslateRecord item) {
        // Before any download call assigned the map, there is nothing to cancel.
        if (disposables == null) return;
        if (item == null) return;
        // Disposing stops the requests. Removing the key makes every pending callback for this
        // record see null and stay silent, including a merge already running.
        Disposable d = disposableFor(item.getTriggerTime());
        if (d != null && !d.isDisposed())
            d.dispose();
        synchronized (this) { disposables.remove(item.getTriggerTime()); }
    }

    /**
     * 合成文件需要耗时较长，本方法的意义在于放在异步线程中完成，不要阻塞主流程
     */
    public final void mergeSegmentsAsync(List<String> mediaFiles, String targetPath, long tt, TtsCallback callback) {
        // Runs the blocking merge on io and handles its result on the main thread. A false result
        // and a thrown error both become onSynthesisFailed(500).
        Observable.create((ObservableEmitter<Boolean> emitter) -> mergePcmFilesToWav(mediaFiles, targetPath, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Object>() {
                    @Override
                    public void onNext(Object op) {
                        // A download cancelled or destroyed while the merge ran gets no callback,
                        // even though the WAV may already be written.
                        if (!released && disposables.get(tt) != null) {
                            boolean suc = (Boolean) op;
                            if (suc) {
                                if (callback != null) callback.onSuccess();
                            } else {
                                if (callback != null) callback.onSynthesisFailed(500, "语音合成失败");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null && !released && disposables.get(tt) != null)
                            callback.onSynthesisFailed(500, "语音合成失败");
                    }

                    @Override
                    public void onComplete() {}
                });
    }
    
    /**
     * 将音频片段写入文件
     *
     * @param tt     时间戳
     * @param callback 回调
     * @param object   音频片段对象
     */
    public final void writeSegmentToFile(Object object, long tt, final TtsCallback callback) {
        // If cancelled, the segment passes on without being written. The observer then also
        // ignores it.
        if (released || disposableFor(tt) == null) return;

        if (object instanceof AudioSegment) {
            AudioSegment segment = (AudioSegment) object;
            // The resources close the response stream and the file even when a read or write
            // throws. The data is copied in 1 KB chunks.
            try (InputStream in = segment.stream;
                 FileOutputStream out = new FileOutputStream(segment.path)) {
                byte[] buf = new byte[1024];
                int len;
                while ((len = segment.stream.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
                segment.stream.close();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
                // Write failures are reported, with code 401, on the main thread, and also end
                // the stream.
                mainHandler.post(() -> notifyWriteError(callback, tt));
                // Rethrowing fails doOnNext, so the observer's onError also posts onFailed(500) if
                // the key is still present. The callback may therefore see both 401 and 500.
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Synchronized with the other users of the map, so the read does not overlap a put or removal.
     */
    private synchronized Disposable disposableFor(long tt) {
        return disposables.get(tt);
    }

    /**
     * 通知写入异常
     *
     * @param callback 回调
     * @param tt       时间戳
     */
    private void notifyWriteError(final TtsCallback callback, long tt) {
        // Runs later on the main thread through mainHandler, so the released and cancelled state
        // is checked again at that time.
        if (callback == null || released || disposables.get(tt) == null) return;
        callback.onFailed(401, "文件写入失败");
    }
}
