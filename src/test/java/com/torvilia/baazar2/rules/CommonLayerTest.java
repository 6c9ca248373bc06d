/*
 * Checks the shared helpers that screens depend on: the password rule, amounts in Persian words,
 * Jalali dates and times, and the DataPreparer request path. The helper tests need no backend. The
 * last test registers a user on the in-process backend that AppTestBase starts, then makes real
 * requests through DataPreparer. Its callbacks write into an array, and the test polls that array
 * with AppDriver.waitUntil, which idles the main looper between checks.
 */
package com.torvilia.baazar2.rules;

import android.os.Looper;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.torvilia.baazar2.AppDriver;
import com.torvilia.baazar2.AppTestBase;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
import com.torvilia.baazar2.model.DataPreparer;
import com.torvilia.baazar2.utils.PasswordUtils;
import com.torvilia.baazar2.utils.PersianNumberToWordUtil;
import com.valbeno.common.network.request.LoginDTO;
import com.valbeno.common.network.service.ServiceResponse;
import com.valbeno.common.util.TimeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import io.reactivex.disposables.Disposable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommonLayerTest extends AppTestBase {

    @Test
    public void passwordNeedsLettersAndDigits() {
        // "abc123" sets both flags. "abcdef" and "123456" each leave one flag false. null returns
        // false before the loop starts.
        assertTrue(PasswordUtils.isPasswordHashNumberAndLetters("abc123"));
        assertFalse(PasswordUtils.isPasswordHashNumberAndLetters("abcdef"));
        assertFalse(PasswordUtils.isPasswordHashNumberAndLetters("123456"));
        assertFalse(PasswordUtils.isPasswordHashNumberAndLetters(null));
    }

    @Test
    public void rialAmountInWordsIsInToman() {
        // The amount goes in as rial and comes out as toman words, so 25000 rial reads as two
        // thousand five hundred toman, and 12345670 reads as 1234567 toman.
        assertEquals("دو هزار و پانصد تومان", PersianNumberToWordUtil.onWorkFromRialDouble(25000, "تومان"));
        assertEquals("یک میلیون و دویست و سی و چهار هزار و پانصد و شصت و هفت تومان",
                PersianNumberToWordUtil.onWorkFromRialDouble(12345670, "تومان"));
        // Zero is expected to give the word for zero followed by the unit, not an empty amount.
        assertEquals("صفر تومان", PersianNumberToWordUtil.onWorkFromRialDouble(0, "تومان"));
    }

    @Test
    public void datesAreShownInTheJalaliCalendar() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the seconds and milliseconds of the current time, so the instant is exact.
        // Both formatters use the same default time zone as this Calendar, so the expected text
        // holds in any zone.
        calendar.clear();
        calendar.set(2024, Calendar.MARCH, 20, 9, 5);
        // Trace: 2024-03-20 gives gy2 2025 and a day count of 1094997. That is 90 cycles of 12053
        // days (jy 1375), then 7 groups of 1461 with remainder 0 (jy 1403). Day 0 gives month 1,
        // day 1.
        assertEquals("1403/01/01", TimeUtil.getFormattedDate(calendar.getTimeInMillis()));
        assertEquals("09:05", TimeUtil.getFormattedTime(calendar.getTimeInMillis()));
        calendar.set(2025, Calendar.MARCH, 20);
        // The time stays 09:05 from the first set. Trace: 2025-03-20 gives a day count of 1095362,
        // which leaves jy 1403 and remainder 365. That is not above 365, so 365-186=179 gives
        // month 7+5=12 and day 1+29=30, the last day of a leap year.
        assertEquals("1403/12/30", TimeUtil.getFormattedDate(calendar.getTimeInMillis()));
    }

    @Test
    public void dataPreparerAnswersOnTheMainThreadAndHandsOnHttpErrors() throws Exception {
        // Registers the mobile first, so the later login finds an account and fails only on its
        // password.
        signUp("09120000002", "abc12345");
        // Slot 0 holds the success payload, slot 1 the error, and slot 2 whether onSuccess ran on
        // the main looper.
        Object[] result = new Object[3];
        DataPreparerInterface.OnDataLoaded callback = new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSuccess(Object object) {
                result[0] = object;
                result[2] = Looper.myLooper() == Looper.getMainLooper();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onError(Throwable throwable) {
                result[1] = throwable;
            }
        };
        DataPreparer.getInstance().requestSms("09120000002", callback);
        // waitUntil idles the main looper every round. A callback posted to that looper therefore
        // gets to run. Without the idling, result[0] would stay null.
        assertTrue(AppDriver.waitUntil(() -> result[0] != null, 5000));
        assertEquals(true, ((ServiceResponse) result[0]).getData());
        // assertSame works against the literal true because autoboxing yields the cached
        // Boolean.TRUE.
        assertSame(true, result[2]);

        // "wrong1" is not the registered password, so the backend answers 401. The test expects
        // DataPreparer to hand the Retrofit HttpException to onError unchanged.
        DataPreparer.getInstance().login(new LoginDTO().setUsername("09120000002").setPassword("wrong1"), callback);
        assertTrue(AppDriver.waitUntil(() -> result[1] != null, 5000));
        assertEquals(401, ((HttpException) result[1]).code());
    }
}
