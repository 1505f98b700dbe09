/*
 * Exercises the resources merged from com.facebook.ads.R and the app's resources R class through
 * the Resources of the Robolectric application. Every generated app id must map back to its type
 * and entry name. Sample drawables, Play Services strings, sign-in colours and styleable
 * attributes must load with the expected values.
 */
package games.fatlion.dollhouse.match.three.candy.home.design.king;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import com.facebook.ads.R;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest
{
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyIdResolvesToItsFieldsTypeAndName() throws IllegalAccessException
    {
        int checked = 0;
        // Each nested class, such as string, drawable, attr or styleable, supplies the expected
        // type name through getSimpleName.
        for (Class<?> rClass : new Class<?>[] {R.class, games.fatlion.dollhouse.match.three.candy.home.design.king.resources.R.class})
        {
            for (Class<?> type : rClass.getDeclaredClasses())
            {
                for (Field field : type.getFields())
                {
                    // Non-int fields, such as the int[] styleable arrays, give 0. Styleable index
                    // fields are small ints. Neither passes the 0x7f test below.
                    int id = field.getType() == int.class ? field.getInt(null) : 0;
                    // The top byte of an app resource id is the package byte 0x7f. For example,
                    // 0x7f0a0003 >>> 24 is 0x7f, while framework ids start with 0x01 and are
                    // skipped.
                    if (id >>> 24 == 0x7f)
                    {
                        assertEquals(field.toString(), type.getSimpleName(), resources.getResourceTypeName(id));
                        assertEquals(field.toString(), field.getName(), resources.getResourceEntryName(id));
                        checked++;
                    }
                }
            }
        }
        // The count stops the scan from passing while checking nothing, and adding or removing a
        // resource in either R class changes it.
        assertEquals(66, checked);
    }

    @Test
    public void notificationIconsLoad()
    {
        resources.getDrawable(games.fatlion.dollhouse.match.three.candy.home.design.king.resources.R.drawable.notification, null);
        resources.getDrawable(games.fatlion.dollhouse.match.three.candy.home.design.king.resources.R.drawable.notify_icon_small, null);
    }

    @Test
    public void playServicesTextsAreThere()
    {
        assertEquals("Sign in", resources.getString(R.string.common_signin_button_text));
        // The install text is a format string that takes the app name as its argument, so the
        // passed name must appear in the result.
        assertTrue(resources.getString(R.string.common_google_play_services_install_text, "Dollhouse").contains("Dollhouse"));
    }

    @Test
    public void signInButtonColoursAndDrawables()
    {
        int textDefault = resources.getColor(R.color.common_google_signin_btn_text_dark_default, null);
        // The default of the dark text colour state list must equal the plain default colour
        // resource.
        assertEquals(textDefault, resources.getColorStateList(R.color.common_google_signin_btn_text_dark, null).getDefaultColor());
        assertTrue(resources.getDrawable(R.drawable.common_google_signin_btn_icon_dark, null) instanceof StateListDrawable);
    }

    @Test
    public void viewAttributesReadThroughTheStyleables()
    {
        TypedArray button = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
            .addAttribute(R.attr.buttonSize, "wide")
            .addAttribute(R.attr.colorScheme, "light")
            .addAttribute(R.attr.scopeUris, "email")
            .build(), R.styleable.SignInButton);
        // Enum attributes are set by name and read back as integers, and here both wide and light
        // map to 1.
        assertEquals(1, button.getInt(R.styleable.SignInButton_buttonSize, -1));
        assertEquals(1, button.getInt(R.styleable.SignInButton_colorScheme, -1));
        assertEquals("email", button.getString(R.styleable.SignInButton_scopeUris));

        TypedArray image = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
            .addAttribute(R.attr.imageAspectRatioAdjust, "adjust_width")
            .addAttribute(R.attr.imageAspectRatio, "1.5")
            .addAttribute(R.attr.circleCrop, "true")
            .build(), R.styleable.LoadingImageView);
        assertEquals(1, image.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, -1));
        // The float attribute is parsed from the string 1.5 and compared with zero tolerance.
        assertEquals(1.5f, image.getFloat(R.styleable.LoadingImageView_imageAspectRatio, 0), 0);
        assertTrue(image.getBoolean(R.styleable.LoadingImageView_circleCrop, false));
    }
}
