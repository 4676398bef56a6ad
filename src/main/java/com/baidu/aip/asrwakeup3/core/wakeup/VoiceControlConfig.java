package com.baidu.aip.asrwakeup3.core.wakeup;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Settings handed to WakeUpService in the "voicecontrolconfig" intent extra. The public fields and
 * the setters write the same state.
 */
public class VoiceControlConfig implements Parcelable {
    public boolean wakeuprecogn;
    /**
     * Milliseconds of audio before the wakeup to include in recognition; subtracted from the
     * current time to form audio.mills.
     */
    public long backTrakInMs;
    public String baiduappid;
    public String baiduappkey;
    public String baidusecret;
    public String vad;
    public int pid;
    public boolean acceptaudiovolume;
    public boolean acceptaudiodata;
    public String wakeupfile;
    public String grammarfile;
    public int decoder;
    public int endpointtimeout;
    public boolean soundalt;
    public boolean slotdata;
    public int startsound;
    public int endsound;
    public int successsound;
    public int errorsound;
    public int cancelsound;

    public int getStartsound() {
        return startsound;
    }

    public void setStartsound(int startsound) {
        this.startsound = startsound;
    }

    public int getEndsound() {
        return endsound;
    }

    public void setEndsound(int endsound) {
        this.endsound = endsound;
    }

    public int getSuccesssound() {
        return successsound;
    }

    public void setSuccesssound(int successsound) {
        this.successsound = successsound;
    }

    public int getErrorsound() {
        return errorsound;
    }

    public void setErrorsound(int errorsound) {
        this.errorsound = errorsound;
    }

    public int getCancelsound() {
        return cancelsound;
    }

    public void setCancelsound(int cancelsound) {
        this.cancelsound = cancelsound;
    }

    public boolean isSlotdata() {
        return slotdata;
    }

    public void setSlotdata(boolean slotdata) {
        this.slotdata = slotdata;
    }

    public boolean isSoundalt() {
        return soundalt;
    }

    public void setSoundalt(boolean soundalt) {
        this.soundalt = soundalt;
    }

    public int getEndpointtimeout() {
        return endpointtimeout;
    }

    public void setEndpointtimeout(int endpointtimeout) {
        this.endpointtimeout = endpointtimeout;
    }

    public boolean isWakeuprecogn() {
        return wakeuprecogn;
    }

    public void setWakeuprecogn(boolean wakeuprecogn) {
        this.wakeuprecogn = wakeuprecogn;
    }

    public String getGrammarfile() {
        return grammarfile;
    }

    public void setGrammarfile(String grammarfile) {
        this.grammarfile = grammarfile;
    }

    public String getWakeupfile() {
        return wakeupfile;
    }

    public void setWakeupfile(String wakeupfile) {
        this.wakeupfile = wakeupfile;
    }

    public int getDecoder() {
        return decoder;
    }

    public void setDecoder(int decoder) {
        this.decoder = decoder;
    }

    public boolean isAcceptaudiodata() {
        return acceptaudiodata;
    }

    public void setAcceptaudiodata(boolean acceptaudiodata) {
        this.acceptaudiodata = acceptaudiodata;
    }

    public long getBackTrakInMs() {
        return backTrakInMs;
    }

    public void setBackTrakInMs(long backTrakInMs) {
        this.backTrakInMs = backTrakInMs;
    }

    public String getBaiduappid() {
        return baiduappid;
    }

    public void setBaiduappid(String baiduappid) {
        this.baiduappid = baiduappid;
    }

    public String getBaiduappkey() {
        return baiduappkey;
    }

    public void setBaiduappkey(String baiduappkey) {
        this.baiduappkey = baiduappkey;
    }

    public String getBaidusecret() {
        return baidusecret;
    }

    public void setBaidusecret(String baidusecret) {
        this.baidusecret = baidusecret;
    }

    public String getVad() {
        return vad;
    }

    public void setVad(String vad) {
        this.vad = vad;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public boolean isAcceptaudiovolume() {
        return acceptaudiovolume;
    }

    public void setAcceptaudiovolume(boolean acceptaudiovolume) {
        this.acceptaudiovolume = acceptaudiovolume;
    }

    public VoiceControlConfig() {
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side only shifts every later read onto the wrong bytes.
     */
    protected VoiceControlConfig(Parcel in) {
        // Booleans travel as one byte; any nonzero byte reads as true.
        this.wakeuprecogn = in.readByte() != 0;
        this.backTrakInMs = in.readLong();
        // Parcel strings may be null and come back as null.
        this.baiduappid = in.readString();
        this.baiduappkey = in.readString();
        this.baidusecret = in.readString();
        this.vad = in.readString();
        this.pid = in.readInt();
        this.acceptaudiovolume = in.readByte() != 0;
        this.acceptaudiodata = in.readByte() != 0;
        this.wakeupfile = in.readString();
        this.grammarfile = in.readString();
        this.decoder = in.readInt();
        this.endpointtimeout = in.readInt();
        this.soundalt = in.readByte() != 0;
        this.slotdata = in.readByte() != 0;
        this.startsound = in.readInt();
        this.endsound = in.readInt();
        this.successsound = in.readInt();
        this.errorsound = in.readInt();
        this.cancelsound = in.readInt();
    }

    /**
     * Required by Parcelable; Intent.getParcelableExtra uses it to rebuild the config.
     */
    public static final Creator<VoiceControlConfig> CREATOR = new Creator<VoiceControlConfig>() {
        @Override
        public VoiceControlConfig createFromParcel(Parcel in) {
            return new VoiceControlConfig(in);
        }

        @Override
        public VoiceControlConfig[] newArray(int size) {
            return new VoiceControlConfig[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 for true and 0 for false, matching the nonzero test on read.
        dest.writeByte(this.wakeuprecogn ? (byte) 1 : (byte) 0);
        dest.writeLong(this.backTrakInMs);
        dest.writeString(this.baiduappid);
        dest.writeString(this.baiduappkey);
        dest.writeString(this.baidusecret);
        dest.writeString(this.vad);
        dest.writeInt(this.pid);
        dest.writeByte(this.acceptaudiovolume ? (byte) 1 : (byte) 0);
        dest.writeByte(this.acceptaudiodata ? (byte) 1 : (byte) 0);
        dest.writeString(this.wakeupfile);
        dest.writeString(this.grammarfile);
        dest.writeInt(this.decoder);
        dest.writeInt(this.endpointtimeout);
        dest.writeByte(this.soundalt ? (byte) 1 : (byte) 0);
        dest.writeByte(this.slotdata ? (byte) 1 : (byte) 0);
        dest.writeInt(this.startsound);
        dest.writeInt(this.endsound);
        dest.writeInt(this.successsound);
        dest.writeInt(this.errorsound);
        dest.writeInt(this.cancelsound);
    }

}
