package com.privatra.im.sdk.manager

import android.graphics.BitmapFactory

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.privatra.callback.CallBack
import com.privatra.im.sdk.IMAdvancedMsgListener
import com.privatra.im.sdk.base.IMElem
import com.privatra.im.sdk.base.IMFaceElem
import com.privatra.im.sdk.base.IMFileElem
import com.privatra.im.sdk.base.IMImageElem
import com.privatra.im.sdk.base.IMMessage
import com.privatra.im.sdk.base.IMMessageListGetOption
import com.privatra.im.sdk.base.IMOfflinePushInfo
import com.privatra.im.sdk.base.IMSendCallback
import com.privatra.im.sdk.base.IMSnapshot
import com.privatra.im.sdk.base.IMSoundElem
import com.privatra.im.sdk.base.IMTextElem
import com.privatra.im.sdk.base.IMValueCallBack
import com.privatra.im.sdk.base.IMVideo
import com.privatra.im.sdk.base.IMVideoElem
import com.privatra.widget.chat.base.ChatProvider
import com.privatra.widget.message.MessageInfo
import com.privatra.widget.message.MessageInfoEditPopup
import com.lxj.xpopup.XPopup

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

object IMMessageManagerImp : IMMessageManager() {
    /**
     * This must never be set to null, because add and remove dereference it with !!. Copy-on-write
     * lets the list be iterated without holding this lock while listeners change.
     */
    var mV2TIMMsgListenerList: CopyOnWriteArrayList<IMAdvancedMsgListener>? = CopyOnWriteArrayList()
    override fun addAdvancedMsgListener(listener: IMAdvancedMsgListener?) {
        // The contains check and the add run under one lock, so a listener is never registered
        // twice, even when two threads add it at once.
        synchronized(this) {
            if (listener != null && !mV2TIMMsgListenerList!!.contains(listener)) {
                mV2TIMMsgListenerList!!.add(listener)
            }
        }
    }

    /**
     * Removing a null listener, or one that was never added, leaves the list unchanged.
     */
    override fun removeAdvancedMsgListener(listener: IMAdvancedMsgListener?) {
        synchronized(this) { mV2TIMMsgListenerList!!.remove(listener) }
    }

    /**
     * 创建文本消息
     *
     * @param text 要创建的文本消息
     * @return IMMessage 文本消息
     */
    override fun createTextMessage(text: String?): IMMessage {
        val msg = IMMessage()
        val textElem: IMElem = IMTextElem()
        (textElem as IMTextElem).setText(text)
        msg.addElement(textElem)
        return msg
    }

    /**
     * 创建文本at消息
     *
     * @param text     文本信息
     * @param userList 需要 @ 的用户列表
     * @return IMMessage 文本消息
     */
    override fun createTextAtMessage(text: String?, userList: List<String>?): IMMessage {
        val msg = IMMessage()
        val textElem: IMElem = IMTextElem()
        (textElem as IMTextElem).setText(text)
        msg.addElement(textElem)
        // The @ user list is stored on the message, not on the text element, and a null list is
        // passed on as is.
        msg.setGroupAtUserList(userList)
        return msg
    }

    /**
     * 创建自定义消息
     *
     * @param data 自定义数据
     * @return IMMessage 自定义信息
     */
    override fun createCustomMessage(data: ByteArray?): IMMessage {
        TODO("Not yet implemented")
    }

    /**
     * 创建自定义消息
     *
     * @param data        自定义数据
     * @param description 消息描述
     * @param extension   扩展字段
     * @return IMMessage 自定义消息
     */
    override fun createCustomMessage(data: ByteArray?, description: String?, extension: ByteArray?): IMMessage {
        TODO("Not yet implemented")
    }

    /**
     * 创建图片消息。
     *
     * @param imagePath 图片文件路径
     * @return IMMessage 图片消息
     */
    override fun createImageMessage(imagePath: String?): IMMessage {
        val msg = IMMessage()
        val imageElem = IMImageElem()
        imageElem.setPath(imagePath)
        imageElem.getType()
        msg.addElement(imageElem)
        return msg
    }

    /**
     * 创建语音消息。
     *
     * @param soundPath 录音文件路径
     * @param duration  录音时长：单位秒，音频文件的实际时长。
     * @return IMMessage 语音消息
     */
    override fun createSoundMessage(soundPath: String?, duration: Int): IMMessage {
        val msg = IMMessage()
        val soundElem = IMSoundElem()
        soundElem.setDuration(duration)
        soundElem.setPath(soundPath)
        msg.addElement(soundElem)
        return msg
    }

    /**
     * 创建视频消息。
     *
     * @param videoFilePath 视频文件路径
     * @param type          视频类型：MP4、AVI、3GP 等等。
     * @param duration      视频时长：单位秒，视频的实际时长。
     * @param snapshotPath  视频第一帧截图的文件的路径。
     * @return IMMessage 视频消息
     */
    override fun createVideoMessage(
        videoFilePath: String?,
        type: String?,
        duration: Int,
        snapshotPath: String?
    ): IMMessage {
        val msg = IMMessage()
        val videoElem = IMVideoElem()
        val videoInfo = IMVideo()
        videoInfo.setType(type)
        videoInfo.setDuaration(duration)
        videoElem.setVideo(videoInfo)
        val snapshotInfo = IMSnapshot()
        // 只解码截图尺寸，不加载像素
        val opts = BitmapFactory.Options()
        // With only the bounds decoded, decodeFile returns no bitmap and just fills outWidth and
        // outHeight.
        opts.inJustDecodeBounds = true
        BitmapFactory.decodeFile(snapshotPath, opts)
        // If the snapshot cannot be decoded, both values are -1 and are stored that way.
        val width = opts.outWidth
        val height = opts.outHeight
        snapshotInfo.setWidth(width)
        snapshotInfo.setHeight(height)
        videoElem.setSnapshot(snapshotInfo)
        // The snapshot path is stored separately from its size, so the size recorded is the one
        // measured above.
        videoElem.setSnapshotPath(snapshotPath)
        videoElem.setVideoPath(videoFilePath)
        msg.addElement(videoElem)
        return msg
    }

    /**
     * 创建文件消息。文件不存在时返回 null。
     *
     * @param filePath 文件路径
     * @param fileName 文件名称
     * @return IMMessage 文件消息
     */
    override fun createFileMessage(filePath: String?, fileName: String?): IMMessage? {
        // File(null) throws NullPointerException, so a null path fails here rather than returning
        // null.
        val file = File(filePath)
        // A missing file gives null instead of a message without content, so callers must handle
        // the null result.
        if (file.exists()) {
            val msg2 = IMMessage()
            val fileEle: IMElem = IMFileElem()
            (fileEle as IMFileElem).setPath(filePath)
            fileEle.setFileName(fileName)
            msg2.addElement(fileEle)
            return msg2
        }
        return null
    }

    /**
     * 创建 Face 表情消息
     *
     * @param index      表情索引，用户自定义
     * @param data       表情数据
     * @return IMMessage 表情消息
     */
    override fun createFaceMessage(index: Int, data: ByteArray?): IMMessage {
        val msg = IMMessage()
        val faceElem: IMElem = IMFaceElem()
        (faceElem as IMFaceElem).setIndex(index)
        faceElem.setData(data)
        msg.addElement(faceElem)
        return msg
    }

    /**
     * 创建地理位置消息
     *
     * @param desc      位置描述
     * @param longitude 经度
     * @param latitude  纬度
     * @return IMMessage 位置消息
     */
    override fun createLocationMessage(desc: String?, longitude: Double, latitude: Double): IMMessage {
        TODO("Not yet implemented")
    }

    /**
     * 发送消息，目前只记录日志并直接回调成功
     *
     * @param msg            消息体
     * @param receiver       接收者的 userID
     * @param groupID        目标群组 ID
     * @param priority       消息优先级
     * @param onlineUserOnly 是否只有在线用户才能收到
     * @param offlinePushInfo 离线推送的配置项 [IMOfflinePushInfo]
     * @param callback 消息发送结果的回调通知 [IMSendCallback]
     */
    override fun sendMessage(
        msg: IMMessage?,
        receiver: String?,
        groupID: String?,
        priority: Int,
        onlineUserOnly: Boolean,
        offlinePushInfo: IMOfflinePushInfo?,
        callback: IMSendCallback<IMMessage>?
    ) {
        LogUtils.i("sendMessage", "sendMessage iml")
        // The callback gets null, not msg, so a success handler must not rely on receiving the
        // sent message.
        callback?.onSuccess(null)
    }

    /**
     * 获取群历史聊天消息，目前回调空列表
     *
     * @param groupID 此处填写群组 ID
     * @param count   拉取消息的个数
     * @param lastMsg 上次拉取到的最老消息
     * @param callback 获取历史消息回调 [IMValueCallBack<List<IMMessage>>]
     */
    override fun getGroupHistoryMessageList(
        groupID: String?,
        count: Int,
        lastMsg: IMMessage?,
        callback: IMValueCallBack<List<IMMessage>>?
    ) {

        // Callers receive an empty, non-null list, so they can iterate the result without a null
        // check.
        callback?.onSuccess(ArrayList())
    }

    /**
     * 获取历史消息
     *
     * @param option 拉取消息的配置项 [IMMessageListGetOption]
     * @param callback 获取历史消息回调 [IMValueCallBack<List<IMMessage>>]
     */
    override fun getHistoryMessageList(option: IMMessageListGetOption?, callback: IMValueCallBack<List<IMMessage>>?) {
    }

    /**
     * 删除消息
     *
     * @param messages 要删除的消息列表
     * @param callback 消息删除的回调 [CallBack]
     */
    override fun deleteMessages(messages: List<IMMessage>?, callback: CallBack?) {
        // Success is reported at once, even though the messages are never used.
        callback?.onSuccess()
    }

    /**
     * 将单聊消息标记为已读
     *
     * @param userID 用户 ID
     * @param callback 回调 [CallBack]
     */
    override fun markC2CMessageAsRead(userID: String?, callback: CallBack?) {
    }

    /**
     * 将群组消息标记为已读
     *
     * @param groupID 群组 ID
     * @param callback 回调 [CallBack]
     */
    override fun markGroupMessageAsRead(groupID: String?, callback: CallBack?) {
    }

    /**
     * 编辑消息
     *
     * @param chatProvider 聊天数据源
     * @param index        消息索引
     * @param msg          消息实例
     * @param callback     回调
     */
    override fun editMessage(chatProvider: ChatProvider, index: Int, msg: MessageInfo?, callback: CallBack?) {
        LogUtils.d("immessagemanager", "editmessage")
        // The popup is shown on whichever activity is on top when this runs. The callback goes to
        // the popup, and this method never calls it.
        XPopup.Builder(ActivityUtils.getTopActivity()).asCustom(
            MessageInfoEditPopup(
                ActivityUtils.getTopActivity(),
                chatProvider, index, msg, callback
            )
        ).show()
    }

    /**
     * 撤回消息
     */
    override fun revokeMessage(msg: IMMessage?, callback: CallBack?) {
        // Success is reported without reading the message, so callers see every revoke as
        // successful.
        callback?.onSuccess()
    }

    /**
     * 向本地存储插入一条 C2C 消息。
     *
     * @param msg         要插入的消息
     * @param userID      对方用户 ID
     * @param sender      发送者的 userID
     * @param callback    回调
     */
    override fun insertC2CMessageToLocalStorage(
        msg: IMMessage?,
        userID: String?,
        sender: String?,
        callback: IMValueCallBack<IMMessage>?
    ): String {
        TODO("Not yet implemented")
    }

    /**
     * 向本地存储插入一条群(Group)消息。
     *
     * @param msg         要插入的消息
     * @param groupID     群 ID
     * @param sender      发送者的 userID
     * @param callback    回调
     */
    override fun insertGroupMessageToLocalStorage(
        msg: IMMessage?,
        groupID: String?,
        sender: String?,
        callback: IMValueCallBack<IMMessage>?
    ): String {
        TODO("Not yet implemented")
    }

    /**
     * 从本地删除消息
     *
     * @param msg         要删除的消息
     * @param callback    回调
     */
    override fun deleteMessageFromLocalStorage(msg: IMMessage?, callback: CallBack?) {
    }

    /**
     * 通过消息 ID 查询本地消息
     *
     * @param messageIDList  要查询的消息 ID 数组
     * @param callback       [IMValueCallBack]
     */
    override fun findMessages(messageIDList: List<String>?, callback: IMValueCallBack<List<IMMessage>>?) {
    }

    override fun getC2CHistoryMessageList(
        userID: String?,
        count: Int,
        lastMsg: IMMessage?,
        callback: IMValueCallBack<List<IMMessage>>?
    ) {
    }
}
