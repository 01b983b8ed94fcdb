/*
 * Tests DataBaseManager on the application that Robolectric provides. Storing users keeps a single
 * active user, and city rows are found by search key, created when missing and deleted by id.
 * getInstance returns a shared manager, which setUp installs before each test. User ids and search
 * keys come from System.nanoTime, so rows left by earlier tests don't match.
 */
package me.torvarex.core.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.torvarex.core.db.data.CityBaseData;
import me.torvarex.core.db.data.SolbeVanUser;

@RunWith(RobolectricTestRunner.class)
public class DataBaseManagerTest {

    private DataBaseManager db;

    @Before
    public void setUp() {
        db = DataBaseManager.getInstance();
        db.install(RuntimeEnvironment.getApplication());
    }

    @Test
    public void activeUserIsTheLastPutOneAndLogOutClearsIt() {
        // The cast keeps only the low 32 bits of nanoTime; only distinctness from earlier users
        // matters here.
        int first = (int) System.nanoTime();
        SolbeVanUser a = user(first);
        db.putSolbeVanUser(a);
        db.putSolbeVanUser(user(first + 1));

        // Both users were put as active, and the second put is expected to leave only the newer
        // one active, as the next checks confirm.
        assertEquals(first + 1, db.getActiveUser().getUserId());
        SolbeVanUser storedA = db.getUserByUserId(first);
        // Equal ids show that put assigned a row id to object a itself.
        assertEquals(a.getId(), storedA.getId());
        assertFalse(storedA.isActive());

        SolbeVanUser active = db.getActiveUser();
        active.setActive(false);
        // Saving the only active user with active set to false leaves no active user, so
        // getActiveUser is expected to return null.
        db.putSolbeVanUser(active);
        assertNull(db.getActiveUser());
    }

    @Test
    public void cityIsFoundBySearchKeyOrCreatedAndDeletedById() {
        String key = "郑州" + System.nanoTime();
        CityBaseData city = db.addCityWithLocation(key);
        // Asking again with the same key returns the existing row; a different key creates a new
        // one.
        assertEquals(city.getId(), db.addCityWithLocation(key).getId());
        assertNotEquals(city.getId(), db.addCityWithLocation(key + "东").getId());

        city.setAllWeatherData("{\"status\":\"ok\"}");
        db.putCityData(city);
        assertEquals("{\"status\":\"ok\"}", db.addCityWithLocation(key).getAllWeatherData());

        db.deleteCityById(city.getId());
        for (CityBaseData c : db.getCities()) {
            assertNotEquals(key, c.getSearchKey());
        }
        // After the delete, the same key creates a fresh row with a different id.
        assertNotEquals(city.getId(), db.addCityWithLocation(key).getId());
    }

    private static SolbeVanUser user(int userId) {
        SolbeVanUser user = new SolbeVanUser();
        user.setUserId(userId);
        user.setUserName("138" + userId);
        user.setActive(true);
        return user;
    }
}
