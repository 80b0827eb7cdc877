/*
 * Tests the in-memory user service through the facade beans that deployment builds. Before each
 * test, the start-up bean runs and a facade bean is initialised. Some assertions expect ids to
 * start again from "1" after each deploy. A final test checks that records created through one
 * facade are found through the proxy facade.
 */
package be.obnonia.tv.uusd.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import be.obnonia.tv.uusd.facade.ucls.StartUpBeanImpl;
import be.obnonia.tv.uusd.facade.ucls.UUSDBeanImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class UUSDBeanTest {

	private UUSDBeanImpl bean;

	@Before
	public void deploy() throws Exception {
		new StartUpBeanImpl().start();
		bean = new UUSDBeanImpl();
		bean.init();
	}

	/**
	 * Arguments alternate key and value. An odd count throws ArrayIndexOutOfBoundsException when
	 * the loop reads the value after the last key.
	 */
	private static Map<String,Object> map(Object... keyValues) {
		Map<String,Object> map = new HashMap<>();
		for (int i = 0; i < keyValues.length; i += 2) {
			map.put((String) keyValues[i], keyValues[i + 1]);
		}
		return map;
	}

	@Test
	public void usersAreCreatedUpdatedAndFound() {
		Object userId = bean.createUser(map("name", "Ann")).get("userId");
		// Sends the id as Integer 1 while the stored id is "1". Lookup matches by string form and
		// update keeps the stored id, so the record equals the expected map.
		Map<String,Object> updated = bean.updateUser(map("userId", 1, "name", "Bea"));
		assertEquals(map("userId", userId, "name", "Bea"), updated);
		assertEquals(updated, bean.getUser(map("userId", userId)));
		assertNull(bean.getUser(map("userId", "2")));
		// With no second record, update finds nothing and returns null instead of creating a
		// record.
		assertNull(bean.updateUser(map("userId", "2")));
	}

	@Test
	public void tasksAreCreatedUpdatedAndFound() {
		Object taskId = bean.createTask(map("title", "call")).get("taskId");
		bean.updateTask(map("taskId", taskId, "title", "mail"));
		assertEquals(map("taskId", taskId, "title", "mail"), bean.getTask(map("taskId", taskId)));
	}

	@Test
	public void householdGathersMembersAndLinkedUsers() {
		Map<String,Object> household = bean.createUser(map("name", "H"));
		Object householdId = household.get("userId");
		Map<String,Object> member = bean.createUser(map("householdId", householdId));
		Map<String,Object> linked = bean.createUser(map("name", "L"));
		// A user in another household that the member query must leave out.
		bean.createUser(map("householdId", "99"));
		bean.createUserLink(map("userId", linked.get("userId"), "householdId", householdId));
		// The household id is a userId, so this resolves to the household's own record, not to its
		// member.
		assertEquals(household, bean.getHouseholdUser(map("householdId", householdId)));
		assertEquals(Arrays.asList(member), bean.getHouseHoldMembers(map("householdId", householdId)));
		assertEquals(Arrays.asList(linked), bean.getHouseholdLinkedUsers(map("householdId", householdId)).get("linkedUsers"));
		// An empty request has no householdId, so no record matches.
		assertEquals(0, bean.getHouseHoldMembers(map()).size());
	}

	@Test
	public void userValuesAreReported() {
		bean.createUser(map("householdId", "7", "na", "N1", "tmManagement", "yes", "name", "Ann"));
		// The reply holds only userId and the asked keys, so name and tmManagement are dropped.
		assertEquals(map("userId", "1", "householdId", "7", "na", "N1"), bean.getHHandNA(map("userId", 1)));
		assertEquals(map("userId", "1", "tmManagement", "yes"), bean.getTmManagement(map("userId", "1")));
		assertNull(bean.getHHandNA(map("userId", "9")));
	}

	@Test
	public void proxyHandsOnToTheService() {
		// Fully qualified because it shares its simple name with the ucls facade imported above.
		be.obnonia.tv.uusd.facade.proxy.uusd.UUSDBeanImpl proxy = new be.obnonia.tv.uusd.facade.proxy.uusd.UUSDBeanImpl();
		proxy.init();
		Map<String,Object> household = bean.createUser(map("name", "H"));
		Map<String,Object> member = bean.createUser(map("householdId", household.get("userId")));
		Map<String,Object> task = bean.createTask(map("title", "call"));
		assertEquals(member, proxy.getUser(map("userId", member.get("userId"))));
		assertEquals(task, proxy.getTask(map("taskId", task.get("taskId"))));
		assertEquals(household, proxy.getHouseholdUser(map("householdId", household.get("userId"))));
		assertEquals(Arrays.asList(member), proxy.getHouseHoldMembers(map("householdId", household.get("userId"))));
	}
}
