package app.ripple;

import app.res.AttrIds;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;

import app.color.ColorStateLists;

/**
 * <code>BorderlessRippleFactory</code> 是一个提供静态方法的类，用于创建特定样式的水波纹效果（ripple effect）的Drawable。
 * 这个类的主要功能是创建一个内嵌的圆形Drawable，并对其添加水波纹效果。
 *
 * <h3>详细的方法描述:</h3>
 * <ul>
 * <li>
 * <b><code>createRippleDrawable(Context context, int inset)</code>:</b>
 * 这是主要的静态方法，用于创建水波纹效果的Drawable。
 * 该方法接收一个 <code>Context</code> 类型的参数，用于获取资源和样式信息；以及一个表示内边距的整数 <code>inset</code>。
 * 它调用私有方法 <code>buildRippleDrawable</code> 来构建最终的水波纹效果Drawable，并返回它。
 * </li>
 * <li>
 * <b><code>buildRippleDrawable(Context context, int inset)</code>:</b>
 * 这是一个私有的辅助方法，用于构建水波纹效果的Drawable。
 * 该方法创建了一个内部的 <code>GradientDrawable</code> 对象作为水波纹的基础，
 * 并设置它的颜色为纯白色（<code>0xFFFFFFFF</code>）。同时，它也设置了梯度Drawable的形状为圆形。
 * 之后，它将内部的 <code>GradientDrawable</code> 放入一个 <code>InsetDrawable</code> 中，以便在水波纹效果的周围添加边距。
 * 最后，它以 <code>colorControlHighlight</code> 属性的颜色（默认透明）创建 <code>RippleDrawable</code> 对象，
 * 并设置其内部Drawable为前面创建的内嵌Drawable。
 * 该方法的返回值是创建的 <code>RippleDrawable</code> 对象。
 * </li>
 * </ul>
 *
 * <p>
 * 总体来说，<code>BorderlessRippleFactory</code> 是一个用于创建特定样式水波纹效果的工厂类。
 * </p>
 */
public abstract class BorderlessRippleFactory {

    /**
     * Public entry point that forwards directly to the private builder.
     */
    public static Drawable createRippleDrawable(final Context context, final int inset) {
        return buildRippleDrawable(context, inset);
    }

    /**
     * The inset is applied equally on all four sides, in pixels, shrinking the oval ripple bounds;
     * a view 48 wide with inset 8 gets a 32-wide ripple.
     */
    private static Drawable buildRippleDrawable(final Context context, final int inset) {
        // Creating the content that will be rippled:
        final GradientDrawable content = new GradientDrawable();
        // The content colour is not drawn as a fill, because a ripple only uses its content as the
        // mask shape; opaque white gives a full-strength mask.
        content.setColor(0xFFFFFFFF);
        // An oval shape keeps the ripple circular on a square view.
        content.setShape(GradientDrawable.OVAL);
        final InsetDrawable inset2 = new InsetDrawable(content, inset, inset, inset, inset);

        // Adding ripple effect over content:
        final RippleDrawable rippleDrawable = new RippleDrawable(
                ColorStateLists.getColorStateList(
                        context,
                        AttrIds.colorControlHighlight,
                        ColorStateList.valueOf(Color.TRANSPARENT)
                ),
                null,
                inset2
        );
        // Uses the theme's colorControlHighlight, falling back to transparent if it cannot be
        // resolved, so the ripple may then be invisible.
        return rippleDrawable;
    }

}
