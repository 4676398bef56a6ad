package com.privatra.autotools.core.codegeneration;

import android.content.Context;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.privatra.automator.accessibility.NodeInfo;
import com.privatra.utils.ClipboardUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Generates the script code that finds the selected node of a captured layout: a selector of its
 * id, text, description and class name, taking conditions in that order until only that node in
 * the layout matches, then clicks it when it is clickable. The dialog copies the code.
 */
public class CodeGenerateDialog {

    private final Context mContext;
    private final NodeInfo mRootNode;
    private final NodeInfo mSelectedNode;

    public CodeGenerateDialog(Context context, NodeInfo rootNode, NodeInfo selectedNode) {
        mContext = context;
        mRootNode = rootNode;
        mSelectedNode = selectedNode;
    }

    public MaterialDialog build() {
        String code = generateCode();
        return new MaterialDialog.Builder(mContext)
                .title("生成代码")
                .content(code)
                .positiveText("复制")
                .negativeText("关闭")
                .onPositive((dialog, which) -> {
                    ClipboardUtil.setClip(code);
                    ToastUtils.showShort("已复制");
                })
                .build();
    }

    private String generateCode() {
        NodeInfo node = mSelectedNode;
        List<String[]> conditions = new ArrayList<>();
        String[][] candidates = {{"id", node.getId()}, {"text", node.getText()}, {"desc", node.getDesc()}, {"className", node.getClassName()}};
        for (String[] candidate : candidates) {
            if (TextUtils.isEmpty(candidate[1])) continue;
            conditions.add(candidate);
            if (countMatches(mRootNode, conditions) == 1) break;
        }
        StringBuilder code = new StringBuilder();
        for (String[] condition : conditions) {
            if (code.length() > 0) code.append('.');
            code.append(condition[0]).append("(\"").append(condition[1].replace("\\", "\\\\").replace("\"", "\\\"").replace("\r", "\\r").replace("\n", "\\n")).append("\")");
        }
        code.append(".findOne()");
        if (node.getClickable()) {
            code.append(".click()");
        }
        return code.append(';').toString();
    }

    private static int countMatches(NodeInfo node, List<String[]> conditions) {
        if (node == null) return 0;
        boolean matches = true;
        for (String[] condition : conditions) {
            if (!condition[1].equals(valueOf(node, condition[0]))) {
                matches = false;
                break;
            }
        }
        int count = matches ? 1 : 0;
        for (NodeInfo child : node.getChildren()) {
            count += countMatches(child, conditions);
        }
        return count;
    }

    private static String valueOf(NodeInfo node, String property) {
        switch (property) {
            case "id":
                return node.getId();
            case "text":
                return node.getText();
            case "desc":
                return node.getDesc();
            default:
                return node.getClassName();
        }
    }
}
