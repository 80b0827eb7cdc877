/*
 * Remote EJB contract for the UCLS client, using string-keyed request and response maps to create
 * and update tasks, users and user links, and to read users, households, household members and
 * related data.
 */
package be.obnonia.tv.uusd.facade.ucls;

import java.util.List;
import java.util.Map;

import javax.ejb.Remote;

@Remote
public interface UUSDBean {
	
	public Map<String,Object> createTask(Map<String,Object> reqData);
	
	public Map<String,Object> updateTask(Map<String,Object> reqData);
	
	public Map<String,Object> createUser(Map<String,Object> reqData);
	
	public Map<String,Object> updateUser(Map<String,Object> reqData);
	
	public Map<String,Object> createUserLink(Map<String,Object> reqData);
	
	public Map<String,Object> getUser(Map<String,Object> reqData);
	
	public Map<String,Object> getHHandNA(Map<String,Object> reqData);
	
	public Map<String,Object> getTmManagement(Map<String,Object> reqData);
	
	public Map<String,Object> getHouseholdLinkedUsers(Map<String,Object> reqData);
	
	/**
	 * The only operation that returns a list, with one map per household member.
	 */
	public List<Map<String,Object>>  getHouseHoldMembers(Map<String,Object> reqData);
	
	public Map<String,Object> getHouseholdUser(Map<String,Object> reqData);
	
	public Map<String,Object> getTask(Map<String,Object> reqData);
	
	
	

}
