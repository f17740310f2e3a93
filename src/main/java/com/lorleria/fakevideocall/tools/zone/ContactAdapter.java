/*
 * Feeds VideoEntry records to a list, drawing each row with a circular photo, the name and the
 * number. The constructor copies the caller's entries into the adapter's own list, so later
 * changes to the caller's list are not shown until a new adapter is built. On every bind, the
 * stored image bytes are decoded, scaled to 300 by 300 pixels and cropped to a circle.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorleria.fakevideocall.tools.zone.data.VideoEntry;

import java.util.ArrayList;

public class ContactAdapter extends BaseAdapter {

    Context context;
    ArrayList items = new ArrayList();

    public ContactAdapter(Call_listActivity context, ArrayList arrayList) {
        this.context = context;
        items.clear();
        items.addAll(arrayList);
    }

    /**
     * Clips a bitmap to the oval inscribed in its bounds. An opaque oval is drawn first, then
     * SRC_IN keeps the source pixels only where the oval is. For the 300 by 300 input used here,
     * the result is a circle 300 pixels across with transparent corners. The input bitmap is
     * recycled, so callers must not use it afterwards.
     */
    private Bitmap roundBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.RED);
        canvas.drawOval(rectF, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        bitmap.recycle();
        return output;
    }

    /**
     * Returns null when the bytes are not a decodable image, as BitmapFactory does.
     */
    public static Bitmap decodeBitmap(byte[] image) {
        return BitmapFactory.decodeByteArray(image, 0, image.length);
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Uses the position as the id, so ids stay stable only while the list is unchanged.
     */
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {

        ContactViewHolder holder;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {
            // Inflated without a parent, so layout parameters from the row's root element are not
            // applied.
            convertView = layoutInflater.inflate(R.layout.list_custom_layout, null);
            holder = new ContactViewHolder(this);
            holder.name = convertView.findViewById(R.id.name);
            holder.number = convertView.findViewById(R.id.number);
            holder.logo = convertView.findViewById(R.id.pic);
            convertView.setTag(holder);

        } else {
            holder = (ContactViewHolder) convertView.getTag();
        }

        if (position <= 2) {
            holder.logo.setImageBitmap(roundBitmap(Bitmap.createScaledBitmap(decodeBitmap(((VideoEntry) items.get(position)).getImage()), 300, 300, true)));
            holder.name.setText(((VideoEntry) items.get(position)).getName());
            holder.number.setText(((VideoEntry) items.get(position)).getNumber());
        } else {
            holder.logo.setImageBitmap(roundBitmap(Bitmap.createScaledBitmap(decodeBitmap(((VideoEntry) items.get(position)).getImage()), 300, 300, true)));
            holder.name.setText(((VideoEntry) items.get(position)).getName());
            holder.number.setText(((VideoEntry) items.get(position)).getNumber());
        }
        return convertView;
    }
}
