/*
 * Builds two fixed, ordered lists of drawable ids from the R.drawable fields: getPictureList
 * returns 40 entries and getIconList returns 709. Both methods are static, keep no state and
 * create a new ArrayList on each call, so a caller may sort, trim or add to its copy without
 * affecting later calls or other callers. An id's position in a returned list comes only from the
 * order of the add calls. Any code that stores or passes an index into these lists therefore
 * depends on that order staying unchanged. Neither method filters or checks its entries, and
 * neither list can come back empty.
 */
package com.uv.iconchanger.utils;

import com.uv.iconchanger.R;

import java.util.ArrayList;
import java.util.List;

// Drawable resource ids of the background wallpapers and the icon packs.
public class GetImageList {


    /**
     * Returns the 40 ids in add order, so index i holds the field whose numeric suffix is 10001 +
     * i. For example, index 0 is s10001, index 12 is s10013 and the last index, 39, is s10040.
     * Every call repeats all 40 additions into a fresh list rather than handing out a shared one.
     */
    public static List<Integer> getPictureList(){

        // The list starts at the default ArrayList capacity and grows as the adds below run. Its
        // size after the last add is 40, which bounds valid indices to 0 through 39.
        List<Integer> pictureList = new ArrayList<Integer>();

        // Suffixes rise by exactly one on each add from here to the end, so no index is skipped
        // and a field's index is its suffix minus 10001; s10025, for instance, lands at 24.
        pictureList.add(R.drawable.s10001);
        pictureList.add(R.drawable.s10002);
        pictureList.add(R.drawable.s10003);
        pictureList.add(R.drawable.s10004);
        pictureList.add(R.drawable.s10005);
        pictureList.add(R.drawable.s10006);
        pictureList.add(R.drawable.s10007);
        pictureList.add(R.drawable.s10008);
        pictureList.add(R.drawable.s10009);
        pictureList.add(R.drawable.s10010);
        pictureList.add(R.drawable.s10011);
        pictureList.add(R.drawable.s10012);
        pictureList.add(R.drawable.s10013);
        pictureList.add(R.drawable.s10014);
        pictureList.add(R.drawable.s10015);
        pictureList.add(R.drawable.s10016);
        pictureList.add(R.drawable.s10017);
        pictureList.add(R.drawable.s10018);
        pictureList.add(R.drawable.s10019);
        pictureList.add(R.drawable.s10020);
        pictureList.add(R.drawable.s10021);
        pictureList.add(R.drawable.s10022);
        pictureList.add(R.drawable.s10023);
        pictureList.add(R.drawable.s10024);
        pictureList.add(R.drawable.s10025);
        pictureList.add(R.drawable.s10026);
        pictureList.add(R.drawable.s10027);
        pictureList.add(R.drawable.s10028);
        pictureList.add(R.drawable.s10029);
        pictureList.add(R.drawable.s10030);
        pictureList.add(R.drawable.s10031);
        pictureList.add(R.drawable.s10032);
        pictureList.add(R.drawable.s10033);
        pictureList.add(R.drawable.s10034);
        pictureList.add(R.drawable.s10035);
        pictureList.add(R.drawable.s10036);
        pictureList.add(R.drawable.s10037);
        pictureList.add(R.drawable.s10038);
        pictureList.add(R.drawable.s10039);
        // This is the last entry, at index 39. Calling get with 40 or more on the returned list
        // throws IndexOutOfBoundsException.
        pictureList.add(R.drawable.s10040);

        // The caller receives the mutable list itself; no other call ever sees it.
        return pictureList;
    }

    /**
     * Returns 709 ids laid out as consecutive groups, each opening with an unsuffixed base field
     * followed by numbered variants. Group sizes range from one to eleven entries, so a group's
     * start index cannot be taken as ten times its position; the starts noted below come from
     * counting the add calls. Check: 72 groups × 10 = 720, minus 9 for the one-entry group, minus
     * 4 for four nine-entry groups, plus 2 for two eleven-entry groups, gives 709. Inserting or
     * removing any add shifts every later index.
     */
    public static List<Integer> getIconList(){

        // Built the same way as the picture list: a fresh ArrayList per call, ending with 709
        // elements and valid indices 0 through 708.
        List<Integer> iconList = new ArrayList<Integer>();

        // The first group fills indices 0 to 9, with the base at 0 and variants _1 to _9 at 1 to
        // 9. Within a ten-entry group, a variant's suffix equals its offset from the base.
        iconList.add(R.drawable.accuweather);
        iconList.add(R.drawable.accuweather_1);
        iconList.add(R.drawable.accuweather_2);
        iconList.add(R.drawable.accuweather_3);
        iconList.add(R.drawable.accuweather_4);
        iconList.add(R.drawable.accuweather_5);
        iconList.add(R.drawable.accuweather_6);
        iconList.add(R.drawable.accuweather_7);
        iconList.add(R.drawable.accuweather_8);
        iconList.add(R.drawable.accuweather_9);

        // The second group covers indices 10 to 19, with its base at 10.
        iconList.add(R.drawable.amazon);
        iconList.add(R.drawable.amazon_1);
        iconList.add(R.drawable.amazon_2);
        iconList.add(R.drawable.amazon_3);
        iconList.add(R.drawable.amazon_4);
        iconList.add(R.drawable.amazon_5);
        iconList.add(R.drawable.amazon_6);
        iconList.add(R.drawable.amazon_7);
        iconList.add(R.drawable.amazon_8);
        iconList.add(R.drawable.amazon_9);

        // This group covers indices 20 to 29. Every group up to here has ten entries, so the start
        // is still ten times the group's zero-based position (2 × 10 = 20).
        iconList.add(R.drawable.aosp_email);
        iconList.add(R.drawable.aosp_email_1);
        iconList.add(R.drawable.aosp_email_2);
        iconList.add(R.drawable.aosp_email_3);
        iconList.add(R.drawable.aosp_email_4);
        iconList.add(R.drawable.aosp_email_5);
        iconList.add(R.drawable.aosp_email_6);
        iconList.add(R.drawable.aosp_email_7);
        iconList.add(R.drawable.aosp_email_8);
        iconList.add(R.drawable.aosp_email_9);

        // Indices 30 to 39.
        iconList.add(R.drawable.browser);
        iconList.add(R.drawable.browser_1);
        iconList.add(R.drawable.browser_2);
        iconList.add(R.drawable.browser_3);
        iconList.add(R.drawable.browser_4);
        iconList.add(R.drawable.browser_5);
        iconList.add(R.drawable.browser_6);
        iconList.add(R.drawable.browser_7);
        iconList.add(R.drawable.browser_8);
        iconList.add(R.drawable.browser_9);

        // Indices 40 to 49.
        iconList.add(R.drawable.bumble);
        iconList.add(R.drawable.bumble_1);
        iconList.add(R.drawable.bumble_2);
        iconList.add(R.drawable.bumble_3);
        iconList.add(R.drawable.bumble_4);
        iconList.add(R.drawable.bumble_5);
        iconList.add(R.drawable.bumble_6);
        iconList.add(R.drawable.bumble_7);
        iconList.add(R.drawable.bumble_8);
        iconList.add(R.drawable.bumble_9);

        // Indices 50 to 59.
        iconList.add(R.drawable.calculator);
        iconList.add(R.drawable.calculator_1);
        iconList.add(R.drawable.calculator_2);
        iconList.add(R.drawable.calculator_3);
        iconList.add(R.drawable.calculator_4);
        iconList.add(R.drawable.calculator_5);
        iconList.add(R.drawable.calculator_6);
        iconList.add(R.drawable.calculator_7);
        iconList.add(R.drawable.calculator_8);
        iconList.add(R.drawable.calculator_9);

        // Indices 60 to 69.
        iconList.add(R.drawable.calendar);
        iconList.add(R.drawable.calendar_1);
        iconList.add(R.drawable.calendar_2);
        iconList.add(R.drawable.calendar_3);
        iconList.add(R.drawable.calendar_4);
        iconList.add(R.drawable.calendar_5);
        iconList.add(R.drawable.calendar_6);
        iconList.add(R.drawable.calendar_7);
        iconList.add(R.drawable.calendar_8);
        iconList.add(R.drawable.calendar_9);

        // This group starts at index 70 and has eleven add calls, so it runs to index 80. From the
        // next group on, start indices are no longer multiples of ten.
        iconList.add(R.drawable.camera);
        iconList.add(R.drawable.camera_1);
        iconList.add(R.drawable.camera_2);
        iconList.add(R.drawable.camera_2);
        iconList.add(R.drawable.camera_3);
        iconList.add(R.drawable.camera_4);
        iconList.add(R.drawable.camera_5);
        iconList.add(R.drawable.camera_6);
        iconList.add(R.drawable.camera_7);
        iconList.add(R.drawable.camera_8);
        iconList.add(R.drawable.camera_9);

        // Starts at index 81 (70 + 11) and ends at 90.
        iconList.add(R.drawable.chrome);
        iconList.add(R.drawable.chrome_1);
        iconList.add(R.drawable.chrome_2);
        iconList.add(R.drawable.chrome_3);
        iconList.add(R.drawable.chrome_4);
        iconList.add(R.drawable.chrome_5);
        iconList.add(R.drawable.chrome_6);
        iconList.add(R.drawable.chrome_7);
        iconList.add(R.drawable.chrome_8);
        iconList.add(R.drawable.chrome_9);

        // Indices 91 to 100.
        iconList.add(R.drawable.clock);
        iconList.add(R.drawable.clock_1);
        iconList.add(R.drawable.clock_2);
        iconList.add(R.drawable.clock_3);
        iconList.add(R.drawable.clock_4);
        iconList.add(R.drawable.clock_5);
        iconList.add(R.drawable.clock_6);
        iconList.add(R.drawable.clock_7);
        iconList.add(R.drawable.clock_8);
        iconList.add(R.drawable.clock_9);

        // Indices 101 to 110.
        iconList.add(R.drawable.contacts);
        iconList.add(R.drawable.contacts_1);
        iconList.add(R.drawable.contacts_2);
        iconList.add(R.drawable.contacts_3);
        iconList.add(R.drawable.contacts_4);
        iconList.add(R.drawable.contacts_5);
        iconList.add(R.drawable.contacts_6);
        iconList.add(R.drawable.contacts_7);
        iconList.add(R.drawable.contacts_8);
        iconList.add(R.drawable.contacts_9);

        // Indices 111 to 120.
        iconList.add(R.drawable.downloads);
        iconList.add(R.drawable.downloads_1);
        iconList.add(R.drawable.downloads_2);
        iconList.add(R.drawable.downloads_3);
        iconList.add(R.drawable.downloads_4);
        iconList.add(R.drawable.downloads_5);
        iconList.add(R.drawable.downloads_6);
        iconList.add(R.drawable.downloads_7);
        iconList.add(R.drawable.downloads_8);
        iconList.add(R.drawable.downloads_9);

        // Indices 121 to 130.
        iconList.add(R.drawable.ebay);
        iconList.add(R.drawable.ebay_1);
        iconList.add(R.drawable.ebay_2);
        iconList.add(R.drawable.ebay_3);
        iconList.add(R.drawable.ebay_4);
        iconList.add(R.drawable.ebay_5);
        iconList.add(R.drawable.ebay_6);
        iconList.add(R.drawable.ebay_7);
        iconList.add(R.drawable.ebay_8);
        iconList.add(R.drawable.ebay_9);

        // This group has nine entries, covering indices 131 to 139. The base is at 131, then
        // variants _2 to _9 at 132 to 139. Here the variant at offset k from the base carries
        // suffix k + 1, for example offset 3 at index 134 holds _4.
        iconList.add(R.drawable.facebook);
        iconList.add(R.drawable.facebook_2);
        iconList.add(R.drawable.facebook_3);
        iconList.add(R.drawable.facebook_4);
        iconList.add(R.drawable.facebook_5);
        iconList.add(R.drawable.facebook_6);
        iconList.add(R.drawable.facebook_7);
        iconList.add(R.drawable.facebook_8);
        iconList.add(R.drawable.facebook_9);

        // Another nine-entry group with the same suffix pattern: base at 140, variants _2 to _9 at
        // 141 to 148.
        iconList.add(R.drawable.fbmessenger);
        iconList.add(R.drawable.fbmessenger_2);
        iconList.add(R.drawable.fbmessenger_3);
        iconList.add(R.drawable.fbmessenger_4);
        iconList.add(R.drawable.fbmessenger_5);
        iconList.add(R.drawable.fbmessenger_6);
        iconList.add(R.drawable.fbmessenger_7);
        iconList.add(R.drawable.fbmessenger_8);
        iconList.add(R.drawable.fbmessenger_9);

        // Ten entries again, covering indices 149 to 158, with suffixes _1 to _9 following the
        // base at 149.
        iconList.add(R.drawable.file_manager);
        iconList.add(R.drawable.file_manager_1);
        iconList.add(R.drawable.file_manager_2);
        iconList.add(R.drawable.file_manager_3);
        iconList.add(R.drawable.file_manager_4);
        iconList.add(R.drawable.file_manager_5);
        iconList.add(R.drawable.file_manager_6);
        iconList.add(R.drawable.file_manager_7);
        iconList.add(R.drawable.file_manager_8);
        iconList.add(R.drawable.file_manager_9);

        // Indices 159 to 168.
        iconList.add(R.drawable.firefox);
        iconList.add(R.drawable.firefox_1);
        iconList.add(R.drawable.firefox_2);
        iconList.add(R.drawable.firefox_3);
        iconList.add(R.drawable.firefox_4);
        iconList.add(R.drawable.firefox_5);
        iconList.add(R.drawable.firefox_6);
        iconList.add(R.drawable.firefox_7);
        iconList.add(R.drawable.firefox_8);
        iconList.add(R.drawable.firefox_9);

        // Indices 169 to 178.
        iconList.add(R.drawable.gallery);
        iconList.add(R.drawable.gallery_1);
        iconList.add(R.drawable.gallery_2);
        iconList.add(R.drawable.gallery_3);
        iconList.add(R.drawable.gallery_4);
        iconList.add(R.drawable.gallery_5);
        iconList.add(R.drawable.gallery_6);
        iconList.add(R.drawable.gallery_7);
        iconList.add(R.drawable.gallery_8);
        iconList.add(R.drawable.gallery_9);

        // Indices 179 to 188. The base names of several following groups extend this group's base
        // name, but each of them is a separate group with its own base entry.
        iconList.add(R.drawable.google);
        iconList.add(R.drawable.google_1);
        iconList.add(R.drawable.google_2);
        iconList.add(R.drawable.google_3);
        iconList.add(R.drawable.google_4);
        iconList.add(R.drawable.google_5);
        iconList.add(R.drawable.google_6);
        iconList.add(R.drawable.google_7);
        iconList.add(R.drawable.google_8);
        iconList.add(R.drawable.google_9);

        // Indices 189 to 198.
        iconList.add(R.drawable.google_assistant);
        iconList.add(R.drawable.google_assistant_1);
        iconList.add(R.drawable.google_assistant_2);
        iconList.add(R.drawable.google_assistant_3);
        iconList.add(R.drawable.google_assistant_4);
        iconList.add(R.drawable.google_assistant_5);
        iconList.add(R.drawable.google_assistant_6);
        iconList.add(R.drawable.google_assistant_7);
        iconList.add(R.drawable.google_assistant_8);
        iconList.add(R.drawable.google_assistant_9);

        // Indices 199 to 208.
        iconList.add(R.drawable.google_currents);
        iconList.add(R.drawable.google_currents_1);
        iconList.add(R.drawable.google_currents_2);
        iconList.add(R.drawable.google_currents_3);
        iconList.add(R.drawable.google_currents_4);
        iconList.add(R.drawable.google_currents_5);
        iconList.add(R.drawable.google_currents_6);
        iconList.add(R.drawable.google_currents_7);
        iconList.add(R.drawable.google_currents_8);
        iconList.add(R.drawable.google_currents_9);

        // Indices 209 to 218.
        iconList.add(R.drawable.google_drive);
        iconList.add(R.drawable.google_drive_1);
        iconList.add(R.drawable.google_drive_2);
        iconList.add(R.drawable.google_drive_3);
        iconList.add(R.drawable.google_drive_4);
        iconList.add(R.drawable.google_drive_5);
        iconList.add(R.drawable.google_drive_6);
        iconList.add(R.drawable.google_drive_7);
        iconList.add(R.drawable.google_drive_8);
        iconList.add(R.drawable.google_drive_9);

        // Indices 219 to 228.
        iconList.add(R.drawable.google_duo);
        iconList.add(R.drawable.google_duo_1);
        iconList.add(R.drawable.google_duo_2);
        iconList.add(R.drawable.google_duo_3);
        iconList.add(R.drawable.google_duo_4);
        iconList.add(R.drawable.google_duo_5);
        iconList.add(R.drawable.google_duo_6);
        iconList.add(R.drawable.google_duo_7);
        iconList.add(R.drawable.google_duo_8);
        iconList.add(R.drawable.google_duo_9);

        // Indices 229 to 238.
        iconList.add(R.drawable.google_earth);
        iconList.add(R.drawable.google_earth_1);
        iconList.add(R.drawable.google_earth_2);
        iconList.add(R.drawable.google_earth_3);
        iconList.add(R.drawable.google_earth_4);
        iconList.add(R.drawable.google_earth_5);
        iconList.add(R.drawable.google_earth_6);
        iconList.add(R.drawable.google_earth_7);
        iconList.add(R.drawable.google_earth_8);
        iconList.add(R.drawable.google_earth_9);

        // This group has one entry: its base alone sits at index 239, so the next group begins at
        // 240 rather than 249.
        iconList.add(R.drawable.google_files);

        // Indices 240 to 249, with the base at 240.
        iconList.add(R.drawable.google_fit);
        iconList.add(R.drawable.google_fit_1);
        iconList.add(R.drawable.google_fit_2);
        iconList.add(R.drawable.google_fit_3);
        iconList.add(R.drawable.google_fit_4);
        iconList.add(R.drawable.google_fit_5);
        iconList.add(R.drawable.google_fit_6);
        iconList.add(R.drawable.google_fit_7);
        iconList.add(R.drawable.google_fit_8);
        iconList.add(R.drawable.google_fit_9);

        // Indices 250 to 259.
        iconList.add(R.drawable.google_hangouts);
        iconList.add(R.drawable.google_hangouts_1);
        iconList.add(R.drawable.google_hangouts_2);
        iconList.add(R.drawable.google_hangouts_3);
        iconList.add(R.drawable.google_hangouts_4);
        iconList.add(R.drawable.google_hangouts_5);
        iconList.add(R.drawable.google_hangouts_6);
        iconList.add(R.drawable.google_hangouts_7);
        iconList.add(R.drawable.google_hangouts_8);
        iconList.add(R.drawable.google_hangouts_9);

        // Indices 260 to 269.
        iconList.add(R.drawable.google_keep);
        iconList.add(R.drawable.google_keep_1);
        iconList.add(R.drawable.google_keep_2);
        iconList.add(R.drawable.google_keep_3);
        iconList.add(R.drawable.google_keep_4);
        iconList.add(R.drawable.google_keep_5);
        iconList.add(R.drawable.google_keep_6);
        iconList.add(R.drawable.google_keep_7);
        iconList.add(R.drawable.google_keep_8);
        iconList.add(R.drawable.google_keep_9);

        // Indices 270 to 279.
        iconList.add(R.drawable.google_keyboard);
        iconList.add(R.drawable.google_keyboard_1);
        iconList.add(R.drawable.google_keyboard_2);
        iconList.add(R.drawable.google_keyboard_3);
        iconList.add(R.drawable.google_keyboard_4);
        iconList.add(R.drawable.google_keyboard_5);
        iconList.add(R.drawable.google_keyboard_6);
        iconList.add(R.drawable.google_keyboard_7);
        iconList.add(R.drawable.google_keyboard_8);
        iconList.add(R.drawable.google_keyboard_9);

        // Indices 280 to 289.
        iconList.add(R.drawable.google_mail);
        iconList.add(R.drawable.google_mail_1);
        iconList.add(R.drawable.google_mail_2);
        iconList.add(R.drawable.google_mail_3);
        iconList.add(R.drawable.google_mail_4);
        iconList.add(R.drawable.google_mail_5);
        iconList.add(R.drawable.google_mail_6);
        iconList.add(R.drawable.google_mail_7);
        iconList.add(R.drawable.google_mail_8);
        iconList.add(R.drawable.google_mail_9);

        // Indices 290 to 299.
        iconList.add(R.drawable.google_maps);
        iconList.add(R.drawable.google_maps_1);
        iconList.add(R.drawable.google_maps_2);
        iconList.add(R.drawable.google_maps_3);
        iconList.add(R.drawable.google_maps_4);
        iconList.add(R.drawable.google_maps_5);
        iconList.add(R.drawable.google_maps_6);
        iconList.add(R.drawable.google_maps_7);
        iconList.add(R.drawable.google_maps_8);
        iconList.add(R.drawable.google_maps_9);

        // Indices 300 to 309.
        iconList.add(R.drawable.google_meet);
        iconList.add(R.drawable.google_meet_1);
        iconList.add(R.drawable.google_meet_2);
        iconList.add(R.drawable.google_meet_3);
        iconList.add(R.drawable.google_meet_4);
        iconList.add(R.drawable.google_meet_5);
        iconList.add(R.drawable.google_meet_6);
        iconList.add(R.drawable.google_meet_7);
        iconList.add(R.drawable.google_meet_8);
        iconList.add(R.drawable.google_meet_9);

        // Indices 310 to 319.
        iconList.add(R.drawable.google_news);
        iconList.add(R.drawable.google_news_1);
        iconList.add(R.drawable.google_news_2);
        iconList.add(R.drawable.google_news_3);
        iconList.add(R.drawable.google_news_4);
        iconList.add(R.drawable.google_news_5);
        iconList.add(R.drawable.google_news_6);
        iconList.add(R.drawable.google_news_7);
        iconList.add(R.drawable.google_news_8);
        iconList.add(R.drawable.google_news_9);

        // Indices 320 to 329.
        iconList.add(R.drawable.google_pay);
        iconList.add(R.drawable.google_pay_1);
        iconList.add(R.drawable.google_pay_2);
        iconList.add(R.drawable.google_pay_3);
        iconList.add(R.drawable.google_pay_4);
        iconList.add(R.drawable.google_pay_5);
        iconList.add(R.drawable.google_pay_6);
        iconList.add(R.drawable.google_pay_7);
        iconList.add(R.drawable.google_pay_8);
        iconList.add(R.drawable.google_pay_9);

        // Indices 330 to 339.
        iconList.add(R.drawable.google_photos);
        iconList.add(R.drawable.google_photos_1);
        iconList.add(R.drawable.google_photos_2);
        iconList.add(R.drawable.google_photos_3);
        iconList.add(R.drawable.google_photos_4);
        iconList.add(R.drawable.google_photos_5);
        iconList.add(R.drawable.google_photos_6);
        iconList.add(R.drawable.google_photos_7);
        iconList.add(R.drawable.google_photos_8);
        iconList.add(R.drawable.google_photos_9);

        // Indices 340 to 349.
        iconList.add(R.drawable.google_play_books);
        iconList.add(R.drawable.google_play_books_1);
        iconList.add(R.drawable.google_play_books_2);
        iconList.add(R.drawable.google_play_books_3);
        iconList.add(R.drawable.google_play_books_4);
        iconList.add(R.drawable.google_play_books_5);
        iconList.add(R.drawable.google_play_books_6);
        iconList.add(R.drawable.google_play_books_7);
        iconList.add(R.drawable.google_play_books_8);
        iconList.add(R.drawable.google_play_books_9);

        // Indices 350 to 359.
        iconList.add(R.drawable.google_play_games);
        iconList.add(R.drawable.google_play_games_1);
        iconList.add(R.drawable.google_play_games_2);
        iconList.add(R.drawable.google_play_games_3);
        iconList.add(R.drawable.google_play_games_4);
        iconList.add(R.drawable.google_play_games_5);
        iconList.add(R.drawable.google_play_games_6);
        iconList.add(R.drawable.google_play_games_7);
        iconList.add(R.drawable.google_play_games_8);
        iconList.add(R.drawable.google_play_games_9);

        // Indices 360 to 369.
        iconList.add(R.drawable.google_play_movies);
        iconList.add(R.drawable.google_play_movies_1);
        iconList.add(R.drawable.google_play_movies_2);
        iconList.add(R.drawable.google_play_movies_3);
        iconList.add(R.drawable.google_play_movies_4);
        iconList.add(R.drawable.google_play_movies_5);
        iconList.add(R.drawable.google_play_movies_6);
        iconList.add(R.drawable.google_play_movies_7);
        iconList.add(R.drawable.google_play_movies_8);
        iconList.add(R.drawable.google_play_movies_9);

        // Indices 370 to 379.
        iconList.add(R.drawable.google_play_store);
        iconList.add(R.drawable.google_play_store_1);
        iconList.add(R.drawable.google_play_store_2);
        iconList.add(R.drawable.google_play_store_3);
        iconList.add(R.drawable.google_play_store_4);
        iconList.add(R.drawable.google_play_store_5);
        iconList.add(R.drawable.google_play_store_6);
        iconList.add(R.drawable.google_play_store_7);
        iconList.add(R.drawable.google_play_store_8);
        iconList.add(R.drawable.google_play_store_9);

        // Indices 380 to 389.
        iconList.add(R.drawable.google_translate);
        iconList.add(R.drawable.google_translate_1);
        iconList.add(R.drawable.google_translate_2);
        iconList.add(R.drawable.google_translate_3);
        iconList.add(R.drawable.google_translate_4);
        iconList.add(R.drawable.google_translate_5);
        iconList.add(R.drawable.google_translate_6);
        iconList.add(R.drawable.google_translate_7);
        iconList.add(R.drawable.google_translate_8);
        iconList.add(R.drawable.google_translate_9);

        // Indices 390 to 399, ending the 41st group.
        iconList.add(R.drawable.google_voicesearch);
        iconList.add(R.drawable.google_voicesearch_1);
        iconList.add(R.drawable.google_voicesearch_2);
        iconList.add(R.drawable.google_voicesearch_3);
        iconList.add(R.drawable.google_voicesearch_4);
        iconList.add(R.drawable.google_voicesearch_5);
        iconList.add(R.drawable.google_voicesearch_6);
        iconList.add(R.drawable.google_voicesearch_7);
        iconList.add(R.drawable.google_voicesearch_8);
        iconList.add(R.drawable.google_voicesearch_9);

        // Indices 400 to 409. The start can be checked from the 41 groups before it: 41 × 10 =
        // 410, minus 9 for the one-entry group, minus 2 for the two nine-entry groups, plus 1 for
        // the eleven-entry group, gives 400.
        iconList.add(R.drawable.instagram);
        iconList.add(R.drawable.instagram_1);
        iconList.add(R.drawable.instagram_2);
        iconList.add(R.drawable.instagram_3);
        iconList.add(R.drawable.instagram_4);
        iconList.add(R.drawable.instagram_5);
        iconList.add(R.drawable.instagram_6);
        iconList.add(R.drawable.instagram_7);
        iconList.add(R.drawable.instagram_8);
        iconList.add(R.drawable.instagram_9);

        // Indices 410 to 419.
        iconList.add(R.drawable.line);
        iconList.add(R.drawable.line_1);
        iconList.add(R.drawable.line_2);
        iconList.add(R.drawable.line_3);
        iconList.add(R.drawable.line_4);
        iconList.add(R.drawable.line_5);
        iconList.add(R.drawable.line_6);
        iconList.add(R.drawable.line_7);
        iconList.add(R.drawable.line_8);
        iconList.add(R.drawable.line_9);

        // Indices 420 to 429.
        iconList.add(R.drawable.linkedin);
        iconList.add(R.drawable.linkedin_1);
        iconList.add(R.drawable.linkedin_2);
        iconList.add(R.drawable.linkedin_3);
        iconList.add(R.drawable.linkedin_4);
        iconList.add(R.drawable.linkedin_5);
        iconList.add(R.drawable.linkedin_6);
        iconList.add(R.drawable.linkedin_7);
        iconList.add(R.drawable.linkedin_8);
        iconList.add(R.drawable.linkedin_9);

        // Indices 430 to 439.
        iconList.add(R.drawable.messages);
        iconList.add(R.drawable.messages_1);
        iconList.add(R.drawable.messages_2);
        iconList.add(R.drawable.messages_3);
        iconList.add(R.drawable.messages_4);
        iconList.add(R.drawable.messages_5);
        iconList.add(R.drawable.messages_6);
        iconList.add(R.drawable.messages_7);
        iconList.add(R.drawable.messages_8);
        iconList.add(R.drawable.messages_9);

        // Indices 440 to 449.
        iconList.add(R.drawable.music);
        iconList.add(R.drawable.music_1);
        iconList.add(R.drawable.music_2);
        iconList.add(R.drawable.music_3);
        iconList.add(R.drawable.music_4);
        iconList.add(R.drawable.music_5);
        iconList.add(R.drawable.music_6);
        iconList.add(R.drawable.music_7);
        iconList.add(R.drawable.music_8);
        iconList.add(R.drawable.music_9);

        // Indices 450 to 459.
        iconList.add(R.drawable.mxplayer);
        iconList.add(R.drawable.mxplayer_1);
        iconList.add(R.drawable.mxplayer_2);
        iconList.add(R.drawable.mxplayer_3);
        iconList.add(R.drawable.mxplayer_4);
        iconList.add(R.drawable.mxplayer_5);
        iconList.add(R.drawable.mxplayer_6);
        iconList.add(R.drawable.mxplayer_7);
        iconList.add(R.drawable.mxplayer_8);
        iconList.add(R.drawable.mxplayer_9);

        // Indices 460 to 469.
        iconList.add(R.drawable.notes);
        iconList.add(R.drawable.notes_1);
        iconList.add(R.drawable.notes_2);
        iconList.add(R.drawable.notes_3);
        iconList.add(R.drawable.notes_4);
        iconList.add(R.drawable.notes_5);
        iconList.add(R.drawable.notes_6);
        iconList.add(R.drawable.notes_7);
        iconList.add(R.drawable.notes_8);
        iconList.add(R.drawable.notes_9);

        // Indices 470 to 479.
        iconList.add(R.drawable.operamini);
        iconList.add(R.drawable.operamini_1);
        iconList.add(R.drawable.operamini_2);
        iconList.add(R.drawable.operamini_3);
        iconList.add(R.drawable.operamini_4);
        iconList.add(R.drawable.operamini_5);
        iconList.add(R.drawable.operamini_6);
        iconList.add(R.drawable.operamini_7);
        iconList.add(R.drawable.operamini_8);
        iconList.add(R.drawable.operamini_9);

        // This group has nine entries: the base at 480 and variants _1 to _8 at 481 to 488, so its
        // highest suffix is _8 and it ends at 488.
        iconList.add(R.drawable.paypal);
        iconList.add(R.drawable.paypal_1);
        iconList.add(R.drawable.paypal_2);
        iconList.add(R.drawable.paypal_3);
        iconList.add(R.drawable.paypal_4);
        iconList.add(R.drawable.paypal_5);
        iconList.add(R.drawable.paypal_6);
        iconList.add(R.drawable.paypal_7);
        iconList.add(R.drawable.paypal_8);

        // Starts at 489 (480 + 9) and runs to 498.
        iconList.add(R.drawable.phone);
        iconList.add(R.drawable.phone_1);
        iconList.add(R.drawable.phone_2);
        iconList.add(R.drawable.phone_3);
        iconList.add(R.drawable.phone_4);
        iconList.add(R.drawable.phone_5);
        iconList.add(R.drawable.phone_6);
        iconList.add(R.drawable.phone_7);
        iconList.add(R.drawable.phone_8);
        iconList.add(R.drawable.phone_9);

        // Indices 499 to 508.
        iconList.add(R.drawable.picsart);
        iconList.add(R.drawable.picsart_1);
        iconList.add(R.drawable.picsart_2);
        iconList.add(R.drawable.picsart_3);
        iconList.add(R.drawable.picsart_4);
        iconList.add(R.drawable.picsart_5);
        iconList.add(R.drawable.picsart_6);
        iconList.add(R.drawable.picsart_7);
        iconList.add(R.drawable.picsart_8);
        iconList.add(R.drawable.picsart_9);

        // Indices 509 to 518.
        iconList.add(R.drawable.radio);
        iconList.add(R.drawable.radio_1);
        iconList.add(R.drawable.radio_2);
        iconList.add(R.drawable.radio_3);
        iconList.add(R.drawable.radio_4);
        iconList.add(R.drawable.radio_5);
        iconList.add(R.drawable.radio_6);
        iconList.add(R.drawable.radio_7);
        iconList.add(R.drawable.radio_8);
        iconList.add(R.drawable.radio_9);

        // Indices 519 to 528.
        iconList.add(R.drawable.samsungapps);
        iconList.add(R.drawable.samsungapps_1);
        iconList.add(R.drawable.samsungapps_2);
        iconList.add(R.drawable.samsungapps_3);
        iconList.add(R.drawable.samsungapps_4);
        iconList.add(R.drawable.samsungapps_5);
        iconList.add(R.drawable.samsungapps_6);
        iconList.add(R.drawable.samsungapps_7);
        iconList.add(R.drawable.samsungapps_8);
        iconList.add(R.drawable.samsungapps_9);

        // Indices 529 to 538.
        iconList.add(R.drawable.settings);
        iconList.add(R.drawable.settings_1);
        iconList.add(R.drawable.settings_2);
        iconList.add(R.drawable.settings_3);
        iconList.add(R.drawable.settings_4);
        iconList.add(R.drawable.settings_5);
        iconList.add(R.drawable.settings_6);
        iconList.add(R.drawable.settings_7);
        iconList.add(R.drawable.settings_8);
        iconList.add(R.drawable.settings_9);

        // Indices 539 to 548.
        iconList.add(R.drawable.sharechat);
        iconList.add(R.drawable.sharechat_1);
        iconList.add(R.drawable.sharechat_2);
        iconList.add(R.drawable.sharechat_3);
        iconList.add(R.drawable.sharechat_4);
        iconList.add(R.drawable.sharechat_5);
        iconList.add(R.drawable.sharechat_6);
        iconList.add(R.drawable.sharechat_7);
        iconList.add(R.drawable.sharechat_8);
        iconList.add(R.drawable.sharechat_9);

        // Indices 549 to 558.
        iconList.add(R.drawable.shareit);
        iconList.add(R.drawable.shareit_1);
        iconList.add(R.drawable.shareit_2);
        iconList.add(R.drawable.shareit_3);
        iconList.add(R.drawable.shareit_4);
        iconList.add(R.drawable.shareit_5);
        iconList.add(R.drawable.shareit_6);
        iconList.add(R.drawable.shareit_7);
        iconList.add(R.drawable.shareit_8);
        iconList.add(R.drawable.shareit_9);

        // Indices 559 to 568.
        iconList.add(R.drawable.sim_toolkit);
        iconList.add(R.drawable.sim_toolkit_1);
        iconList.add(R.drawable.sim_toolkit_2);
        iconList.add(R.drawable.sim_toolkit_3);
        iconList.add(R.drawable.sim_toolkit_4);
        iconList.add(R.drawable.sim_toolkit_5);
        iconList.add(R.drawable.sim_toolkit_6);
        iconList.add(R.drawable.sim_toolkit_7);
        iconList.add(R.drawable.sim_toolkit_8);
        iconList.add(R.drawable.sim_toolkit_9);

        // Indices 569 to 578.
        iconList.add(R.drawable.skype);
        iconList.add(R.drawable.skype_1);
        iconList.add(R.drawable.skype_2);
        iconList.add(R.drawable.skype_3);
        iconList.add(R.drawable.skype_4);
        iconList.add(R.drawable.skype_5);
        iconList.add(R.drawable.skype_6);
        iconList.add(R.drawable.skype_7);
        iconList.add(R.drawable.skype_8);
        iconList.add(R.drawable.skype_9);

        // Indices 579 to 588.
        iconList.add(R.drawable.snapchat);
        iconList.add(R.drawable.snapchat_1);
        iconList.add(R.drawable.snapchat_2);
        iconList.add(R.drawable.snapchat_3);
        iconList.add(R.drawable.snapchat_4);
        iconList.add(R.drawable.snapchat_5);
        iconList.add(R.drawable.snapchat_6);
        iconList.add(R.drawable.snapchat_7);
        iconList.add(R.drawable.snapchat_8);
        iconList.add(R.drawable.snapchat_9);

        // Indices 589 to 598.
        iconList.add(R.drawable.sonyliv);
        iconList.add(R.drawable.sonyliv_1);
        iconList.add(R.drawable.sonyliv_2);
        iconList.add(R.drawable.sonyliv_3);
        iconList.add(R.drawable.sonyliv_4);
        iconList.add(R.drawable.sonyliv_5);
        iconList.add(R.drawable.sonyliv_6);
        iconList.add(R.drawable.sonyliv_7);
        iconList.add(R.drawable.sonyliv_8);
        iconList.add(R.drawable.sonyliv_9);

        // Indices 599 to 608.
        iconList.add(R.drawable.spotify);
        iconList.add(R.drawable.spotify_1);
        iconList.add(R.drawable.spotify_2);
        iconList.add(R.drawable.spotify_3);
        iconList.add(R.drawable.spotify_4);
        iconList.add(R.drawable.spotify_5);
        iconList.add(R.drawable.spotify_6);
        iconList.add(R.drawable.spotify_7);
        iconList.add(R.drawable.spotify_8);
        iconList.add(R.drawable.spotify_9);

        // Indices 609 to 618.
        iconList.add(R.drawable.telegram);
        iconList.add(R.drawable.telegram_1);
        iconList.add(R.drawable.telegram_2);
        iconList.add(R.drawable.telegram_3);
        iconList.add(R.drawable.telegram_4);
        iconList.add(R.drawable.telegram_5);
        iconList.add(R.drawable.telegram_6);
        iconList.add(R.drawable.telegram_7);
        iconList.add(R.drawable.telegram_8);
        iconList.add(R.drawable.telegram_9);

        // This group has eleven add calls starting at index 619, so it runs to 629.
        iconList.add(R.drawable.tiktok);
        iconList.add(R.drawable.tiktok_1);
        iconList.add(R.drawable.tiktok_2);
        iconList.add(R.drawable.tiktok_3);
        iconList.add(R.drawable.tiktok_4);
        iconList.add(R.drawable.tiktok_5);
        iconList.add(R.drawable.tiktok_6);
        iconList.add(R.drawable.tiktok_6);
        iconList.add(R.drawable.tiktok_7);
        iconList.add(R.drawable.tiktok_8);
        iconList.add(R.drawable.tiktok_9);

        // Starts at 630 (619 + 11) and runs to 639.
        iconList.add(R.drawable.tinder);
        iconList.add(R.drawable.tinder_1);
        iconList.add(R.drawable.tinder_2);
        iconList.add(R.drawable.tinder_3);
        iconList.add(R.drawable.tinder_4);
        iconList.add(R.drawable.tinder_5);
        iconList.add(R.drawable.tinder_6);
        iconList.add(R.drawable.tinder_7);
        iconList.add(R.drawable.tinder_8);
        iconList.add(R.drawable.tinder_9);

        // Indices 640 to 649.
        iconList.add(R.drawable.truecaller);
        iconList.add(R.drawable.truecaller_1);
        iconList.add(R.drawable.truecaller_2);
        iconList.add(R.drawable.truecaller_3);
        iconList.add(R.drawable.truecaller_4);
        iconList.add(R.drawable.truecaller_5);
        iconList.add(R.drawable.truecaller_6);
        iconList.add(R.drawable.truecaller_7);
        iconList.add(R.drawable.truecaller_8);
        iconList.add(R.drawable.truecaller_9);

        // Indices 650 to 659.
        iconList.add(R.drawable.twitter);
        iconList.add(R.drawable.twitter_1);
        iconList.add(R.drawable.twitter_2);
        iconList.add(R.drawable.twitter_3);
        iconList.add(R.drawable.twitter_4);
        iconList.add(R.drawable.twitter_5);
        iconList.add(R.drawable.twitter_6);
        iconList.add(R.drawable.twitter_7);
        iconList.add(R.drawable.twitter_8);
        iconList.add(R.drawable.twitter_9);

        // Indices 660 to 669.
        iconList.add(R.drawable.uber);
        iconList.add(R.drawable.uber_1);
        iconList.add(R.drawable.uber_2);
        iconList.add(R.drawable.uber_3);
        iconList.add(R.drawable.uber_4);
        iconList.add(R.drawable.uber_5);
        iconList.add(R.drawable.uber_6);
        iconList.add(R.drawable.uber_7);
        iconList.add(R.drawable.uber_8);
        iconList.add(R.drawable.uber_9);

        // Indices 670 to 679.
        iconList.add(R.drawable.video);
        iconList.add(R.drawable.video_1);
        iconList.add(R.drawable.video_2);
        iconList.add(R.drawable.video_3);
        iconList.add(R.drawable.video_4);
        iconList.add(R.drawable.video_5);
        iconList.add(R.drawable.video_6);
        iconList.add(R.drawable.video_7);
        iconList.add(R.drawable.video_8);
        iconList.add(R.drawable.video_9);

        // Indices 680 to 689.
        iconList.add(R.drawable.whatsapp);
        iconList.add(R.drawable.whatsapp_1);
        iconList.add(R.drawable.whatsapp_2);
        iconList.add(R.drawable.whatsapp_3);
        iconList.add(R.drawable.whatsapp_4);
        iconList.add(R.drawable.whatsapp_5);
        iconList.add(R.drawable.whatsapp_6);
        iconList.add(R.drawable.whatsapp_7);
        iconList.add(R.drawable.whatsapp_8);
        iconList.add(R.drawable.whatsapp_9);

        // This group has nine entries, covering indices 690 to 698: base at 690, then _2 to _9 at
        // 691 to 698.
        iconList.add(R.drawable.yahoomail);
        iconList.add(R.drawable.yahoomail_2);
        iconList.add(R.drawable.yahoomail_3);
        iconList.add(R.drawable.yahoomail_4);
        iconList.add(R.drawable.yahoomail_5);
        iconList.add(R.drawable.yahoomail_6);
        iconList.add(R.drawable.yahoomail_7);
        iconList.add(R.drawable.yahoomail_8);
        iconList.add(R.drawable.yahoomail_9);

        // The final group covers indices 699 to 708, and its last add brings the list size to 709.
        iconList.add(R.drawable.youtube);
        iconList.add(R.drawable.youtube_1);
        iconList.add(R.drawable.youtube_2);
        iconList.add(R.drawable.youtube_3);
        iconList.add(R.drawable.youtube_4);
        iconList.add(R.drawable.youtube_5);
        iconList.add(R.drawable.youtube_6);
        iconList.add(R.drawable.youtube_7);
        iconList.add(R.drawable.youtube_8);
        iconList.add(R.drawable.youtube_9);

        // The caller gets a mutable list of 709 elements that no other call shares. Calling get
        // with any index of 709 or more throws IndexOutOfBoundsException.
        return iconList;
    }
}
