/*
 * Keeps one process-wide ObjectBox store and offers small read and write helpers for user and city
 * records. install must run first: until it has built the store, every helper returns null or does
 * nothing. Each helper opens a Box for its entity and runs a query or a put. It closes any query
 * it built, then releases the Box's thread resources.
 */
package me.torvarex.core.db;

import android.app.Application;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.io.File;
import java.util.List;

import me.torvarex.core.db.data.CityBaseData;
import me.torvarex.core.db.data.CityBaseData_;
import me.torvarex.core.db.data.SolbeVanUser;
import me.torvarex.core.db.data.SolbeVanUser_;
import me.torvarex.core.db.data.MyObjectBox;

public class DataBaseManager {

	private BoxStore boxStore;

	private DataBaseManager() {
	}

	/**
	 * Holder idiom: the instance is created when getInstance first touches this class, and JVM
	 * class initialization makes that happen once.
	 */
	private static class Holder {
		private static DataBaseManager dataBaseManager = new DataBaseManager();
	}

	public static final DataBaseManager getInstance() {
		return Holder.dataBaseManager;
	}

	/**
	 * Once boxStore is set, repeat calls do nothing. The store lives in the rainbow_weather/db
	 * folder under the app's private files directory.
	 */
	public void install(Application application) {
		if (boxStore == null) {
			File file = new File(application.getFilesDir().getPath() + "/rainbow_weather/db");
			if(!file.exists()) {
				file.mkdirs();
			}
			boxStore = MyObjectBox.builder().baseDirectory(file)
					.name("myobject")
					.build();
			try {
				boxStore = MyObjectBox.builder().baseDirectory(file)
						.name("myobject")
						.build();
			}catch (Exception e) {

			}
		}
	}

	/**
	 * Loads every user and returns the first one with isActive set, in query result order. Returns
	 * null when no user is active.
	 */
	public SolbeVanUser getActiveUser() {
		if (boxStore == null) {
			return null;
		}

		Box<SolbeVanUser> userBox = boxStore.boxFor(SolbeVanUser.class);
		Query<SolbeVanUser> query = userBox.query().build();
		List<SolbeVanUser> users = query.find();
		query.close();
		userBox.closeThreadResources();
		if (users == null) {
			return null;
		}
		for (SolbeVanUser user : users) {
			if (user.isActive()) {
				return user;
			}
		}
		return null;
	}


	public SolbeVanUser getUserByUserId(int userId) {
		if (boxStore == null) {
			return null;
		}
		List<SolbeVanUser> users = null;
		Box<SolbeVanUser> userBox = boxStore.boxFor(SolbeVanUser.class);
		// Matches userId exactly. If several users share it, only the first one found is returned.
		Query<SolbeVanUser> query = userBox.query().equal(SolbeVanUser_.userId, userId).build();
		users = query.find();
		query.close();
		userBox.closeThreadResources();
		if (users != null && users.size() != 0) {
			return users.get(0);
		}
		return null;
	}

	public void putSolbeVanUser(SolbeVanUser solbeVanUser) {
		if (boxStore == null) {
			return;
		}
		Box<SolbeVanUser> userBox = boxStore.boxFor(SolbeVanUser.class);

		// Saving an active user first clears the flag on every stored user. The final put then
		// stores this user with its flag still true, so at most one active user remains.
		if (solbeVanUser.isActive()) {
			Query<SolbeVanUser> query = userBox.query().build();
			List<SolbeVanUser> users = query.find();
			if (users != null) {
				for (SolbeVanUser user : users) {
					if (user != null) {
						user.setActive(false);
					}
				}
				// persist the deactivation of the other users
				userBox.put(users);
			}
			query.close();
		}

		if (userBox != null) {
			userBox.put(solbeVanUser);
			userBox.closeThreadResources();
		}
	}

	/** 城市数据操作部分 **/
	public void putCityData(CityBaseData cityBaseData) {
		if (boxStore == null) {
			return;
		}

		Box<CityBaseData> cityBox = boxStore.boxFor(CityBaseData.class);
		if (cityBox != null) {
			cityBox.put(cityBaseData);
			cityBox.closeThreadResources();
		}
	}

	public List<CityBaseData> getCities() {
		if (boxStore == null) {
			return null;
		}

		Box<CityBaseData> cityBox = boxStore.boxFor(CityBaseData.class);
		Query<CityBaseData> query = cityBox.query().build();
		List<CityBaseData> query_res = query.find();
		query.close();
		cityBox.closeThreadResources();
		if (query_res == null) {
			return null;
		}
		return query_res;
	}

	public void deleteCityById(long id) {
		if (boxStore == null) {
			return;
		}
		Box<CityBaseData> cityBox = boxStore.boxFor(CityBaseData.class);
		cityBox.remove(id);
		cityBox.closeThreadResources();
	}


	public CityBaseData addCityWithLocation(String location) {
		if (boxStore == null) {
			return null;
		}
		Box<CityBaseData> cityBox = boxStore.boxFor(CityBaseData.class);
		// The lookup is case sensitive. With Beijing stored, a call with beijing finds nothing and
		// inserts a second record whose searchKey is beijing. A new record gets only its
		// searchKey, and put assigns its id.
		Query<CityBaseData> query = cityBox.query().equal(CityBaseData_.searchKey, location, QueryBuilder.StringOrder.CASE_SENSITIVE).build();
		List<CityBaseData> res = query.find();
		query.close();
		if (res == null || res.size() == 0) {
			CityBaseData data = new CityBaseData();
			data.setSearchKey(location);
			cityBox.put(data);
			cityBox.closeThreadResources();
			return data;
		} else {
			cityBox.closeThreadResources();
			return res.get(0);
		}
	}
}
