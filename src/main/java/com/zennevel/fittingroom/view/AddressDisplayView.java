/*
 * Shows either a placeholder text or a receiver's name, phone and full address inside a
 * ConstraintLayout inflated from a layout resource. Each constructor inflates the layout into this
 * view and binds the child fields with ButterKnife. Detaching drops the bindings, and the next
 * attach binds again, so the child fields are non-null only while bound. setAddress chooses
 * between the two states. The other methods adjust the arrow, the placeholder's style and text,
 * and the line limit of the address text.
 */
package com.zennevel.fittingroom.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.order.Address;

public class AddressDisplayView extends ConstraintLayout {
    /**
     * Kept only for the resource lookup in styleNoAddressText.
     */
    private Context context;
    private Unbinder unbinder;
    @BindView(R.id.text_no_address)
    TextView textNoAddress;
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.text_name_phone)
    TextView textNamePhone;
    @BindView(R.id.group_address_detail)
    Group groupAddressDetail;
    @BindView(R.id.image_arrow)
    ImageView imageArrow;

    public AddressDisplayView(Context context) {
        super(context);
        init(context);
    }

    public AddressDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddressDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // With attachToRoot true the layout's children are added to this view and the returned
        // view is this view itself, so binding against it finds the children by id.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_address_display, this, true);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The unbinder is null only after a detach has cleared it, so the bindings made in init
        // are kept on the first attach and rebuilt on later ones.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this the bound fields are null until the view is attached again, so the setters
        // below must not run on a detached view.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void setAddress(Address address) {
        // A null address and an address whose street text is empty are handled the same way: the
        // detail group is hidden even if name and phone exist.
        if (address == null || TextUtils.isEmpty(address.getAddress())) {
            groupAddressDetail.setVisibility(GONE);
            textNoAddress.setVisibility(VISIBLE);
        } else {
            textNoAddress.setVisibility(GONE);
            groupAddressDetail.setVisibility(VISIBLE);
            // String concatenation turns a null part into the text "null"; for example, receiver
            // "Li" with mobile "123" gives "Li / 123".
            String text = address.getReceiver_name() + " / " + address.getReceiver_mobile();
            textNamePhone.setText(text);

            // The address line runs from province down to street, for example "P / C / D / A".
            text = address.getProvince_name() + " / " + address.getCity_name() + " / " + address.getDistrict_name()
                    + " / " + address.getAddress();
            textAddress.setText(text);
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // The arrow is shown only while the view is clickable, as a visual cue that it can be
        // tapped.
        imageArrow.setVisibility(clickable ? VISIBLE : GONE);
    }

    public void styleNoAddressText() {
        // Overrides the layout's styling of the placeholder: 12dip text, the color resource, end
        // gravity and a normal typeface.
        textNoAddress.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textNoAddress.setTextColor(context.getResources().getColor(R.color.color_fff03324));
        textNoAddress.setGravity(Gravity.END);
        textNoAddress.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    public void setAddressMaxLines(int maxLines) {
        textAddress.setMaxLines(maxLines);
        // The ellipsis is set only for a single line; for other counts, whatever ellipsize the
        // view already has is left as it is.
        if (maxLines == 1) {
            textAddress.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    public void setNoAddressText(String noAddressText) {
        // Sets the placeholder that setAddress shows when there is no address.
        textNoAddress.setText(noAddressText);
    }
}
