/*
 * Shows a list of ItemInfo title and content pairs in a RecyclerView and lets the user copy them.
 * setItems replaces the whole list, addItem inserts one row, and notifyItemChanged refreshes the
 * row holding a given item. Tapping a row's content copies "title(content)" for that item, and a
 * long press copies every item chained together. Each copy goes to DebugClientService.logifneed,
 * then onto the clipboard, then into a toast.
 */
package com.privatra.autotools.core.widget.analy.layoutinfoview.infopage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.privatra.autotools.R
import com.privatra.autotools.core.debug.client.DebugClientService
import com.privatra.utils.ClipboardUtil
import android.view.View

class InfoAdapter(val context: Context): RecyclerView.Adapter<InfoAdapter.ViewHolder>() {
    private val list = ArrayList<ItemInfo>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       val view =  LayoutInflater.from(context).inflate(R.layout.item_view_info,parent,false)
        return ViewHolder(view);
    }

    override fun getItemCount(): Int {
        return list.size;
    }
    fun setItems(list:ArrayList<ItemInfo>){
        this.list.clear()
        if(!list.isEmpty()) {
            this.list.addAll(list)
        }
        notifyDataSetChanged()
    }
    fun addItem(index:Int,item:ItemInfo){
        // An index equal to size appends at the end, and anything larger is ignored; with 3 items,
        // 0 to 3 are accepted and 4 is dropped.
        if(list.size < index){
            return
        }
        list.add(index,item)
        notifyItemInserted(index)
    }
    override fun onBindViewHolder(holder: ViewHolder,
                                  position: Int
    ) {
        val item = list[position]
        holder.itemView.findViewById<AppCompatTextView>(R.id.titleTv).text = item.title
        // content is Any?, so a null content shows as the text "null".
        holder.itemView.findViewById<AppCompatTextView>(R.id.contentTv).text = item.content.toString()
        holder.itemView.findViewById<AppCompatTextView>(R.id.contentTv).setTextColor(item.textColor)
        holder.itemView.findViewById<AppCompatTextView>(R.id.contentTv).setOnClickListener {
            var  msg = item.title+"("+item.content+")"
            DebugClientService.logifneed(msg)
            ClipboardUtil.setClip(msg)
            ToastUtils.getDefaultMaker().show("复制："+msg)
        }
        holder.itemView.findViewById<AppCompatTextView>(R.id.contentTv).setOnLongClickListener {
            var  msg = ""
            // Chain every item as ".title(content)"
            list.forEach {
                // For items a=1 and b=2 this builds ".a(1).b(2)".
                msg += "."+it.title+"("+it.content+")"
            }
            DebugClientService.logifneed(msg)
            ClipboardUtil.setClip(msg)
            ToastUtils.getDefaultMaker().show("复制："+msg)
            // Returning true consumes the long press, so the click listener does not also fire.
            true
        }
    }
    fun notifyItemChanged(enforceItem: ItemInfo) {
        // ItemInfo does not override equals, so this finds the same instance, not an item with
        // equal fields.
        val index = list.indexOf(enforceItem)
        if(index >= 0) {
            notifyItemChanged(index)
        }
    }
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    }

}
