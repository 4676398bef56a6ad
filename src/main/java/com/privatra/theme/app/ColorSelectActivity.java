package com.privatra.theme.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.theme.ThemeColor;
import com.privatra.theme.ThemeColorManager;

/**
 * Picks the app's theme colour from a palette: the chosen one becomes ThemeColorManager's colour
 * (kept for the next start).
 */
public class ColorSelectActivity extends AppCompatActivity {

    private static final int[] COLORS = {0xFF1E88E5, 0xFF3F51B5, 0xFF009688, 0xFF43A047, 0xFF7CB342, 0xFFFDD835,
            0xFFFB8C00, 0xFFF4511E, 0xFFE53935, 0xFFD81B60, 0xFF8E24AA, 0xFF6D4C41, 0xFF546E7A, 0xFF212121};

    public static void selectThemeColor(Context context) {
        Intent intent = new Intent(context, ColorSelectActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("主题颜色");
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        int current = ThemeColorManager.getColorPrimary();
        RecyclerView palette = new RecyclerView(this);
        palette.setLayoutManager(new GridLayoutManager(this, 4));
        palette.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView swatch = new TextView(parent.getContext());
                swatch.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                swatch.setGravity(Gravity.CENTER);
                swatch.setTextColor(Color.WHITE);
                swatch.setTextSize(22);
                return new RecyclerView.ViewHolder(swatch) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                int color = COLORS[position];
                TextView swatch = (TextView) holder.itemView;
                swatch.setBackgroundColor(color);
                swatch.setText(color == current ? "✓" : "");
                swatch.setOnClickListener(v -> {
                    ThemeColorManager.setThemeColor(new ThemeColor(color, darker(color), color));
                    finish();
                });
            }

            @Override
            public int getItemCount() {
                return COLORS.length;
            }
        });
        setContentView(palette);
    }

    private static int darker(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}
