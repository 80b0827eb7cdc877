/*
 * Keeps users, tasks and user links in memory as records keyed by a string id. The create, update
 * and lookup methods for each kind share a few private helpers, and these helpers also build the
 * household and value replies. create copies the request and stamps a fresh id on it. update
 * merges a request into the stored record but keeps the stored id. Lookups compare values by their
 * string form, so numbers and numeric strings match each other.
 */
package be.obnonia.tv.uusd.services;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Users, tasks and user links in memory; one instance serves every bean, so calls are synchronized.
 */
public class UserServiceBean {

	/**
	 * Keys are the string ids that create stamps. LinkedHashMap keeps creation order, so household
	 * scans return records in that order.
	 */
	private final Map<String,Map<String,Object>> users = new LinkedHashMap<>();
	private final Map<String,Map<String,Object>> tasks = new LinkedHashMap<>();
	private final Map<String,Map<String,Object>> userLinks = new LinkedHashMap<>();
	/**
	 * One counter serves all three maps, so ids never repeat across kinds: a user created first
	 * gets "1" and a task created next gets "2".
	 */
	private int lastId;

	public synchronized Map<String,Object> createUser(Map<String,Object> reqData) {
		return create(users, "userId", reqData);
	}

	public synchronized Map<String,Object> updateUser(Map<String,Object> reqData) {
		return update(users, "userId", reqData);
	}

	public synchronized Map<String,Object> getUser(Map<String,Object> reqData) {
		return find(users, "userId", reqData);
	}

	public synchronized Map<String,Object> createTask(Map<String,Object> reqData) {
		return create(tasks, "taskId", reqData);
	}

	public synchronized Map<String,Object> updateTask(Map<String,Object> reqData) {
		return update(tasks, "taskId", reqData);
	}

	public synchronized Map<String,Object> getTask(Map<String,Object> reqData) {
		return find(tasks, "taskId", reqData);
	}

	public synchronized Map<String,Object> createUserLink(Map<String,Object> reqData) {
		return create(userLinks, "userLinkId", reqData);
	}

	public synchronized Map<String,Object> getHouseholdUser(Map<String,Object> reqData) {
		// Uses householdId as a key into users, so this returns the user whose own userId equals
		// it, not a user that belongs to the household.
		return find(users, "householdId", reqData);
	}

	public synchronized List<Map<String,Object>> getHouseHoldMembers(Map<String,Object> reqData) {
		return inHousehold(users, reqData);
	}

	public synchronized Map<String,Object> getHouseholdLinkedUsers(Map<String,Object> reqData) {
		List<Map<String,Object>> linkedUsers = new ArrayList<>();
		// Each link carries the linked user's userId. A link whose userId matches no user is
		// skipped.
		for (Map<String,Object> link : inHousehold(userLinks, reqData)) {
			Map<String,Object> user = find(users, "userId", link);
			if (user != null) {
				linkedUsers.add(user);
			}
		}
		Map<String,Object> reply = new HashMap<>();
		reply.put("householdId", reqData.get("householdId"));
		reply.put("linkedUsers", linkedUsers);
		return reply;
	}

	public synchronized Map<String,Object> getHHandNA(Map<String,Object> reqData) {
		// Gives null for an unknown user. A key the user lacks comes back mapped to null.
		return userValues(reqData, "userId", "householdId", "na");
	}

	public synchronized Map<String,Object> getTmManagement(Map<String,Object> reqData) {
		return userValues(reqData, "userId", "tmManagement");
	}

	private Map<String,Object> create(Map<String,Map<String,Object>> records, String idKey, Map<String,Object> reqData) {
		// Copying means later changes to the caller's map do not reach the store. Any idKey the
		// caller sent is overwritten by the new id.
		Map<String,Object> record = new HashMap<>(reqData);
		String id = String.valueOf(++lastId);
		record.put(idKey, id);
		records.put(id, record);
		return record;
	}

	private Map<String,Object> update(Map<String,Map<String,Object>> records, String idKey, Map<String,Object> reqData) {
		Map<String,Object> record = find(records, idKey, reqData);
		if (record != null) {
			Object id = record.get(idKey);
			// putAll may replace the id with the request's own value, such as Integer 1 for a
			// stored "1". Restoring the id keeps the record matching its key.
			record.putAll(reqData);
			record.put(idKey, id);
		}
		return record;
	}

	private Map<String,Object> find(Map<String,Map<String,Object>> records, String idKey, Map<String,Object> reqData) {
		// String.valueOf makes 1 and "1" the same key. A request without idKey looks up "null",
		// which no stamped id equals, so the result is null.
		return records.get(String.valueOf(reqData.get(idKey)));
	}

	private List<Map<String,Object>> inHousehold(Map<String,Map<String,Object>> records, Map<String,Object> reqData) {
		List<Map<String,Object>> found = new ArrayList<>();
		Object householdId = reqData.get("householdId");
		for (Map<String,Object> record : records.values()) {
			// Without a householdId in the request, nothing matches and the list is empty.
			if (householdId != null && String.valueOf(householdId).equals(String.valueOf(record.get("householdId")))) {
				found.add(record);
			}
		}
		return found;
	}

	private Map<String,Object> userValues(Map<String,Object> reqData, String... keys) {
		Map<String,Object> user = find(users, "userId", reqData);
		if (user == null) {
			return null;
		}
		Map<String,Object> reply = new HashMap<>();
		for (String key : keys) {
			reply.put(key, user.get(key));
		}
		return reply;
	}
}
