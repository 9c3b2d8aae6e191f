/*
 * Builds the JSON text bodies for the server operations this client calls. Every method creates a
 * fresh Gson JsonObject, adds an "op" key naming the operation first, adds its arguments under
 * fixed keys, and returns the serialized string. No fields or other state are shared, so the
 * methods are independent and can be called in any order. Gson keeps keys in insertion order, so
 * each output lists its keys in the order of the addProperty calls. The op strings and key names
 * are case-sensitive text in the output, and many differ from the Java parameter names.
 */
package com.et.tabframe.net;

import com.google.gson.JsonObject;

/**
 * 请求参数构建-Json
 */
public class ApiRequestBuilder {

    /**
     * 字典表
     */
    public static String buildDataDictList() {
        // Only the op key is added, so the result is exactly {"op":"dataDictList"}; a new object
        // per call means nothing carries over between calls.
        JsonObject json = new JsonObject();
        json.addProperty("op", "dataDictList");
        return json.toString();
    }

    /**
     * 获取团队成员信息
     */
    public static String buildMemberInfo(int memberId) {
        JsonObject json = new JsonObject();
        // Worked example: buildMemberInfo(7) returns {"op":"memberInfo","memberId":7}, with op
        // first and the int written as an unquoted JSON number.
        json.addProperty("op", "memberInfo");
        json.addProperty("memberId", memberId);
        return json.toString();
    }

    /**
     * 用户对帖子点赞
     */
    public static String buildPostPraise(int id, int postId) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "postPraise");
        // The key is capital-I "Id", while other builders use lowercase "id". JSON keys are
        // case-sensitive, so keep each spelling exactly as it is.
        json.addProperty("Id", id);
        json.addProperty("postId", postId);
        return json.toString();
    }

    /**
     * 机构建议列表
     */
    public static String buildOrganizationBar(int userId, int pagenum, int pagesize) {
        JsonObject json = new JsonObject();
        // Paging uses the "pagenum" and "pagesize" keys. Values go through unchecked, so a zero or
        // negative page value appears in the output as given.
        json.addProperty("op", "getOrganizationBar");
        json.addProperty("userId", userId);
        json.addProperty("pagenum", pagenum);
        json.addProperty("pagesize", pagesize);
        return json.toString();
    }

    /**
     * 企业全部职位
     */
    public static String buildCompanyAllJob(int userId, int companyId, int pageStart, int pageSize) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "companyAllJob");
        json.addProperty("companyId", companyId);
        // This builder pages with "pagestart" rather than "pagenum". The two keys are different
        // output, so keep each method's own paging key when editing.
        json.addProperty("pagestart", pageStart);
        json.addProperty("pagesize", pageSize);
        // userId is the first parameter but is added last. Insertion order only moves where the
        // key appears in the text, e.g.
        // {"op":"companyAllJob","companyId":3,"pagestart":0,"pagesize":10,"userId":5}.
        json.addProperty("userId", userId);
        return json.toString();
    }

    /**
     * 测试标题
     *
     * @param questionTotalNum 题库题目总数
     * @param questionnaireId  问卷id号
     * @param questionCode     题库问卷编码
     * @param optionCode       答案编码
     */
    public static String buildTestTitle(int userId, int questionTotalNum, int questionnaireId, String questionCode, String optionCode, int optionValue,
                                        int questionNum, String questionnaireIds, String surveyCodes, String dimensionCodes,int dimensionNum,
                                        String dimensionCode, int curDimensionNum,int vesion) {
        JsonObject json = new JsonObject();
        // The fourteen arguments are written in an order that differs from the parameter list. The
        // String arguments become quoted JSON strings, and the int counts and optionValue stay
        // unquoted numbers.
        json.addProperty("op", "testTitle");
        json.addProperty("userId", userId);
        // When a String argument such as questionnaireIds is null, Gson stores a JSON null under
        // the key instead of leaving the key out, so the output still has all fifteen keys.
        json.addProperty("questionnaireIds", questionnaireIds);
        json.addProperty("surveyCodes", surveyCodes);
        json.addProperty("dimensionCodes", dimensionCodes);
        json.addProperty("dimensionCode", dimensionCode);
        json.addProperty("questionTotalNum", questionTotalNum);
        json.addProperty("questionnaireId", questionnaireId);
        json.addProperty("questionCode", questionCode);
        json.addProperty("optionValue", optionValue);
        json.addProperty("dimensionNum", dimensionNum);
        json.addProperty("questionNum", questionNum);
        json.addProperty("optionCode", optionCode);
        json.addProperty("curDimensionNum", curDimensionNum);
        // The key is spelled "vesion" exactly as the parameter is, and that spelling is what
        // appears in the output.
        json.addProperty("vesion", vesion);
        return json.toString();
    }

    /**
     * 创建团队私信
     */
    public static String buildCreatePrivateMessage(int teamId, int userId, int recUserId, String userName, String title, String content, String pic) {
        JsonObject json = new JsonObject();
        // The op text "createPri" is not derived from the method name. Renaming a Java method
        // changes nothing in the output; only these string literals do.
        json.addProperty("op", "createPri");
        json.addProperty("teamId", teamId);
        json.addProperty("userId", userId);
        json.addProperty("recUserId", recUserId);
        json.addProperty("userName", userName);
        json.addProperty("title", title);
        // title and content are free text. Gson escapes quotes, backslashes and control
        // characters, so a content of He said "hi" is written as "He said \"hi\"" and the JSON
        // stays well formed.
        json.addProperty("content", content);
        json.addProperty("pic", pic);
        return json.toString();
    }

    /**
     * 职位搜索
     */
    public static String buildSearchPositionList(int userId, int pagenum, int pagesize, String matchResult, String areaLevel, String areaCode,
                                                 String industryLevel, String industryCode, String positionLevel, String positionCode, double longitude, double latitude, String releaseTime) {
        JsonObject json = new JsonObject();
        // The op carries the "_new" suffix as written. Changing it changes which operation the
        // output names.
        json.addProperty("op", "searchPositionList_new");
        json.addProperty("userId", userId);
        json.addProperty("pagenum", pagenum);
        json.addProperty("pagesize", pagesize);
        json.addProperty("matchResult", matchResult);
        json.addProperty("areaLevel", areaLevel);
        json.addProperty("areaCode", areaCode);
        json.addProperty("industryLevel", industryLevel);
        json.addProperty("industryCode", industryCode);
        json.addProperty("positionLevel", positionLevel);
        json.addProperty("positionCode", positionCode);
        // longitude and latitude are primitive doubles boxed to Number, and Gson prints them
        // through Double.toString. So 121.47 is written as 121.47, and a whole value 30 is written
        // as 30.0.
        json.addProperty("longitude", longitude);
        json.addProperty("latitude", latitude);
        // releaseTime is passed through as a String and quoted. No date parsing or formatting
        // happens here.
        json.addProperty("releaseTime", releaseTime);
        return json.toString();
    }

    /**
     * 修改简历名称
     */
    public static String buildUpdateResumeName(int id, int resumeId, String resumeName) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "updateResumeName");
        // The record is identified by both a lowercase "id" and a "resumeId"; both ints are
        // written as numbers.
        json.addProperty("id", id);
        json.addProperty("resumeId", resumeId);
        json.addProperty("resumeName", resumeName);
        return json.toString();
    }

    /**
     * 完善用户信息
     *
     * @param reserved 未写入请求
     */
    public static String buildPerfectUserInfo(int id, int resumeId, String name, int sex, long phone, String qiuState, String workYear, String address, String city, String reserved, String cardNumber, String eMail, String birthday, int marriage) {
        JsonObject json = new JsonObject();
        // The keys are written in a different order from the parameters; birthday is placed right
        // after sex even though it comes late in the parameter list.
        json.addProperty("op", "perfectUserInfo");
        json.addProperty("id", id);
        json.addProperty("resumeId", resumeId);
        json.addProperty("name", name);
        json.addProperty("sex", sex);
        json.addProperty("birthday", birthday);
        // phone is a long here, so it is written unquoted, e.g. 12345678901 becomes
        // "phone":12345678901. buildLogin takes phone as a String and quotes it.
        json.addProperty("phone", phone);
        json.addProperty("qiuState", qiuState);
        json.addProperty("workYear", workYear);
        json.addProperty("address", address);
        json.addProperty("cardNumber", cardNumber);
        // The parameter eMail is written under the all-lowercase key "email".
        json.addProperty("email", eMail);
        json.addProperty("city", city);
        // marriage and sex are ints and go out as plain numbers. Whatever codes they hold are not
        // checked here.
        json.addProperty("marriage", marriage);
        return json.toString();
    }

    /**
     * 机构新闻回复点在列表
     */
    public static String buildOrganizationReply(int postBarId, int userId, String message, String userName, String pic) {
        JsonObject json = new JsonObject();
        // Builds the getOrganizationReply request with the post id, author fields, message text
        // and pic. All string fields are escaped by Gson as they are written.
        json.addProperty("op", "getOrganizationReply");
        json.addProperty("postBarId", postBarId);
        json.addProperty("userId", userId);
        json.addProperty("message", message);
        json.addProperty("userName", userName);
        json.addProperty("pic", pic);
        return json.toString();
    }

    /**
     * 保存团队活动贴回复
     */
    public static String buildActivityReply(int postBarId, int userId, String message, String userName, String userHead, String pic) {
        JsonObject json = new JsonObject();
        // This matches buildOrganizationReply except for the op value and the extra "userHead"
        // key, which is added between userName and pic.
        json.addProperty("op", "getActivityReply");
        json.addProperty("postBarId", postBarId);
        json.addProperty("userId", userId);
        json.addProperty("message", message);
        json.addProperty("userName", userName);
        json.addProperty("userHead", userHead);
        json.addProperty("pic", pic);
        return json.toString();
    }

    /**
     * 添加项目经验信息
     */
    public static String buildAddProject(int id, int resumeId, String companyName, String projectName, String position, String tools, String startTime, String endTime, String projectDesc, String jobDesc) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "addProject");
        json.addProperty("id", id);
        json.addProperty("resumeId", resumeId);
        json.addProperty("companyName", companyName);
        json.addProperty("projectName", projectName);
        json.addProperty("position", position);
        json.addProperty("tools", tools);
        json.addProperty("startTime", startTime);
        json.addProperty("endTime", endTime);
        json.addProperty("projectDesc", projectDesc);
        // The job description key is capital-J "JobDesc" here and in buildEditProject. The
        // experience builders use "jobDesc", and the two spellings are distinct keys.
        json.addProperty("JobDesc", jobDesc);
        return json.toString();
    }

    /**
     * 修改兴趣爱好
     */
    public static String buildUpdateInterest(int resumeId, String interest) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "updateInterest");
        json.addProperty("resumeId", resumeId);
        json.addProperty("interest", interest);
        return json.toString();
    }

    /**
     * 创建搅局贴
     */
    public static String buildCreateTic(int id, String userName, String message, String title, String suggestContent, String pic) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "createTic");
        // The output holds the keys op, id, userName, suggestContent, title and pic, in that
        // order.
        json.addProperty("id", id);
        json.addProperty("userName", userName);
        json.addProperty("suggestContent", suggestContent);
        json.addProperty("title", title);
        json.addProperty("pic", pic);
        return json.toString();
    }

    /**
     * 编辑教育信息
     */
    public static String buildEditEducation(int educationId, String educationName, String major, String startTime, String endTime, String education, String majorDesc, int overseas) {
        JsonObject json = new JsonObject();
        // The record is identified only by educationId. The add variant identifies it by resId
        // instead.
        json.addProperty("op", "editEducation");
        json.addProperty("educationId", educationId);
        json.addProperty("educationName", educationName);
        json.addProperty("major", major);
        json.addProperty("startTime", startTime);
        json.addProperty("endTime", endTime);
        json.addProperty("education", education);
        json.addProperty("majorDesc", majorDesc);
        // overseas is an int written as a number; the edit and add builders for education and
        // experience all use this same key.
        json.addProperty("overseas", overseas);
        return json.toString();
    }

    /**
     * 编辑项目信息
     */
    public static String buildEditProject(int projectId, String companyName, String projectName, String position, String tools, String startTime, String endTime, String projectDesc, String JobDesc) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "editProject");
        // Editing identifies the project by projectId alone, while buildAddProject sends "id" and
        // "resumeId" instead.
        json.addProperty("projectId", projectId);
        json.addProperty("companyName", companyName);
        json.addProperty("projectName", projectName);
        json.addProperty("position", position);
        json.addProperty("tools", tools);
        json.addProperty("startTime", startTime);
        json.addProperty("endTime", endTime);
        json.addProperty("projectDesc", projectDesc);
        json.addProperty("JobDesc", JobDesc);
        return json.toString();
    }

    /**
     * 添加社会实践信息
     */
    public static String buildAddExperience(int resumeId, String companyName, String jobDesc, String startTime, String endTime,
                                            String departmentAndTeam, String scope, String nature, String position, String industryCode,
                                            String teamLeader, int teamNum, String confirm, String jobReason, String jobAchievement, int status) {
        JsonObject json = new JsonObject();
        // Several parameters are renamed on output: departmentAndTeam→"depart",
        // scope→"companyScope", nature→"companyNature", position→"positionCode",
        // teamLeader→"leader", teamNum→"teamPersonNum", confirm→"confirmer", jobReason→"cause",
        // jobAchievement→"achieve", status→"overseas".
        json.addProperty("op", "addExperience");
        json.addProperty("resumeId", resumeId);
        json.addProperty("companyName", companyName);
        json.addProperty("jobDesc", jobDesc);
        json.addProperty("startTime", startTime);
        json.addProperty("endTime", endTime);
        json.addProperty("depart", departmentAndTeam);
        json.addProperty("companyScope", scope);
        json.addProperty("companyNature", nature);
        json.addProperty("positionCode", position);
        json.addProperty("industryCode", industryCode);
        json.addProperty("leader", teamLeader);
        // teamNum is the only int among the experience fields besides status; it is written
        // unquoted, while every other field is a quoted string.
        json.addProperty("teamPersonNum", teamNum);
        json.addProperty("confirmer", confirm);
        json.addProperty("cause", jobReason);
        json.addProperty("achieve", jobAchievement);
        json.addProperty("overseas", status);
        return json.toString();
    }

    /**
     * 请求择业专长数据
     */
    public static String buildUserMajor(long resumeId) {
        JsonObject json = new JsonObject();
        // resumeId is a long. Gson writes it as an exact integer literal even beyond int range,
        // e.g. 3000000000 stays 3000000000.
        json.addProperty("op", "getUserMajor");
        json.addProperty("resumeId", resumeId);
        return json.toString();
    }

    /**
     * 请求岗位数据
     *
     * @param id 用户id
     */
    public static String buildJobDesc(long id, int positionId, int type) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "jobDesc");
        // The user id goes out as capital-I "Id" and is a long. positionId and type follow as
        // ints.
        json.addProperty("Id", id);
        json.addProperty("type", type);
        json.addProperty("positionId", positionId);
        return json.toString();
    }

    /**
     * 用户职位收藏
     */
    public static String buildJobCollect(long userId, int companyId, int state, int positionId) {
        JsonObject json = new JsonObject();
        // state is passed through as an int. This method does not check or map its values.
        json.addProperty("op", "jobCollect");
        json.addProperty("userId", userId);
        json.addProperty("state", state);
        json.addProperty("positionId", positionId);
        json.addProperty("companyId", companyId);
        return json.toString();
    }

    /**
     * 加载最新职位信息
     */
    public static String buildPositionIndex(long id, int pageNum, int type, Double longitude, Double latitude) {
        JsonObject json = new JsonObject();
        // The op carries the "_new" suffix, and the int type parameter is written under "jobType".
        json.addProperty("op", "positionIndex_new");
        json.addProperty("Id", id);
        // longitude and latitude are boxed Doubles. Because they take the Number overload without
        // unboxing, a null coordinate does not throw here and Gson writes it as a JSON null.
        json.addProperty("longitude", longitude);
        json.addProperty("latitude", latitude);
        json.addProperty("pagenum", pageNum);
        json.addProperty("jobType", type);
        // There is no page-size parameter; the page size is written as the constant 20. So pageNum
        // 2 yields "pagenum":2,"pagesize":20.
        json.addProperty("pagesize", 20);
        return json.toString();
    }

    /**
     * 附近职位查询信息
     */
    public static String buildSearchNearPositionList(long id, int pageNum, Double longitude, Double latitude) {
        JsonObject json = new JsonObject();
        // The same location-paging pattern as buildPositionIndex, with a fixed page size of 20 and
        // the coordinates written last.
        json.addProperty("op", "searchNearPositionList");
        json.addProperty("Id", id);
        json.addProperty("pagenum", pageNum);
        json.addProperty("pagesize", 20);
        json.addProperty("longitude", longitude);
        json.addProperty("latitude", latitude);
        return json.toString();
    }

    /**
     * 面试邀请
     */
    public static String buildInvitInfo(Integer invitId) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "invitInfo");
        // invitId is an Integer. It goes to the Number overload without unboxing, so a null value
        // becomes a JSON null instead of a NullPointerException.
        json.addProperty("invitId", invitId);
        return json.toString();
    }
    /**
     * 处置面试邀请
     */
    public static String buildInvitDeal(Integer invitId,Integer state) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "invitDeal");
        json.addProperty("invitId", invitId);
        // The parameter named state is written under the key "invitState".
        json.addProperty("invitState", state);
        return json.toString();
    }
    /**
     * 我的面试邀请
     */
    public static String buildMyInvitList(Integer userId,Integer pageNum,Integer pageSize,double longitude,double latitude) {
        JsonObject json = new JsonObject();
        // The Integer paging values and the primitive double coordinates are all written as JSON
        // numbers; only the Integers can be null.
        json.addProperty("op", "myInvitList");
        json.addProperty("userId", userId);
        json.addProperty("pagenum", pageNum);
        json.addProperty("pagesize", pageSize);
        json.addProperty("longitude", longitude);
        json.addProperty("latitude", latitude);
        return json.toString();
    }


    /**
     * 职位申请
     */
    public static String buildJobApply(Integer userId, Integer positionId, Integer companyId, String jobSource) {
        JsonObject json = new JsonObject();
        // jobSource is a String written under "jobType". The same key name carries an int in
        // buildPositionIndex but a quoted string here.
        json.addProperty("op", "jobApply");
        json.addProperty("userId", userId);
        json.addProperty("positionId", positionId);
        json.addProperty("companyId", companyId);
        json.addProperty("jobType", jobSource);
        return json.toString();
    }

    /**
     * 实习投递
     */
    public static String buildPracticeApply(Integer userId, String positionId, String listArea, String listIndu, String scope, String nature, String startTime, String endTime) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "practiceApply");
        // positionId is a String here, so it is quoted, unlike the int positionId in the job
        // builders.
        json.addProperty("userId", userId);
        json.addProperty("positionId", positionId);
        // listArea is written as "areaId" and listIndu as "industryId". Both are passed through as
        // single strings, with no splitting.
        json.addProperty("areaId", listArea);
        json.addProperty("industryId", listIndu);
        json.addProperty("companyScope", scope);
        json.addProperty("companyNature", nature);
        json.addProperty("startTime", startTime);
        json.addProperty("endTime", endTime);
        return json.toString();
    }

    /**
     * 获取专业二级列表
     */
    public static String buildMajorNextList(String categoryCode) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "majorNextList");
        // The category code is sent under "parentCode".
        json.addProperty("parentCode", categoryCode);
        return json.toString();
    }

    /**
     * 请求职业匹配专家分析
     */
    public static String buildEvaluatDesc(String dimCode, int userId) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "evaluatDesc");
        // dimCode is a quoted string and userId an unquoted int; buildEvaluatSuggest sends the
        // same two keys with a different op.
        json.addProperty("dimCode", dimCode);
        json.addProperty("userId", userId);
        return json.toString();
    }

    /**
     * 登录请求
     */
    public static String buildLogin(String phone, String password) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "login");
        // phone and password are Strings and both are quoted; they are inserted exactly as
        // received.
        json.addProperty("phone", phone);
        json.addProperty("password", password);
        return json.toString();
    }

    /**
     * 修改专业信息
     */
    public static String buildUpdateMajor(String majorCode, String majorName, long resumeId) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "updateMajor");
        // resumeId is a long here, while most resume builders take an int.
        json.addProperty("majorCode", majorCode);
        json.addProperty("majorName", majorName);
        json.addProperty("resumeId", resumeId);
        return json.toString();
    }

    /**
     * 注册请求
     */
    public static String buildRegister(String phone, String password, String veriCode) {
        JsonObject json = new JsonObject();
        // The op text is "regist" as written, and the verification code goes under the key
        // "identify".
        json.addProperty("op", "regist");
        json.addProperty("phone", phone);
        json.addProperty("password", password);
        json.addProperty("identify", veriCode);
        return json.toString();
    }

    /**
     * 获取省份列表
     */
    public static String buildAreaList() {
        JsonObject json = new JsonObject();
        // This is a fixed body with no arguments: {"op":"areaList"}.
        json.addProperty("op", "areaList");
        return json.toString();
    }

    /**
     * 获取团队信息
     */
    public static String buildTeamInfo(int id) {
        JsonObject json = new JsonObject();
        // The team is selected by lowercase "id".
        json.addProperty("op", "getTeamInfo");
        json.addProperty("id", id);
        return json.toString();
    }

    /**
     * 用户对活动点赞
     */
    public static String buildActivityPraise(int id, int postId) {
        JsonObject json = new JsonObject();
        // The same key pair as buildPostPraise ("Id" and "postId") with the op "activityPraise".
        json.addProperty("op", "activityPraise");
        json.addProperty("Id", id);
        json.addProperty("postId", postId);
        return json.toString();
    }

    /**
     * 活动贴列表
     */
    public static String buildActivityBar(int userId, int pagenum, int pagesize) {
        JsonObject json = new JsonObject();
        // The same paging keys as buildOrganizationBar, with a different op.
        json.addProperty("op", "getActivityBar");
        json.addProperty("userId", userId);
        json.addProperty("pagenum", pagenum);
        json.addProperty("pagesize", pagesize);
        return json.toString();
    }

    /**
     * 保存团队私信回复
     */
    public static String buildSavePrivateReply(int priLetterI, int userId, String content, String userName, String pic) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "savePrivateReply");
        // The key is "priLetterI" exactly as the parameter is spelled.
        json.addProperty("priLetterI", priLetterI);
        json.addProperty("userId", userId);
        json.addProperty("content", content);
        json.addProperty("userName", userName);
        json.addProperty("pic", pic);
        return json.toString();
    }

    /**
     * 创建团队帖子
     */
    public static String buildCreateBar(int teamId, int userId, String userName, String title, String content, String pic) {
        JsonObject json = new JsonObject();
        // The same six keys as buildCreateActivity and buildCreatePrivateMessage share their field
        // layout; only op and the extra recUserId differ.
        json.addProperty("op", "createBar");
        json.addProperty("teamId", teamId);
        json.addProperty("userId", userId);
        json.addProperty("userName", userName);
        json.addProperty("title", title);
        json.addProperty("content", content);
        json.addProperty("pic", pic);
        return json.toString();
    }

    /**
     * 修改荣誉
     */
    public static String buildUpdateHonor(int id, String honor) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "updateHonor");
        // The parameter named id is written as "resumeId".
        json.addProperty("resumeId", id);
        json.addProperty("honor", honor);
        return json.toString();
    }

    /**
     * 添加教育信息
     */
    public static String buildAddEducation(int resId, String educationName, String major, String startTime, String endTime,
                                           String educationCode, String majorDesc, int status) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "addEducation");
        // The resume is identified by "resId". educationCode is written as "education" and status
        // as "overseas", matching the key names used by buildEditEducation.
        json.addProperty("resId", resId);
        json.addProperty("educationName", educationName);
        json.addProperty("major", major);
        json.addProperty("startTime", startTime);
        json.addProperty("endTime", endTime);
        json.addProperty("education", educationCode);
        json.addProperty("majorDesc", majorDesc);
        json.addProperty("overseas", status);
        return json.toString();
    }

    /**
     * 修改求职意向
     */
    public static String buildUpdateJobAim(int resumeId, String jobType, String areaName, String industryName, String positionName,
                                           String salaryCode, String arriveCode, String positionLevelName, String positionLevelCode) {
        JsonObject json = new JsonObject();
        // The op carries the "_new" suffix, and buildJobAim reads with the matching
        // "getJobAim_new".
        json.addProperty("op", "updateJobAim_new");
        json.addProperty("resumeId", resumeId);
        json.addProperty("jobType", jobType);
        json.addProperty("areaName", areaName);
        json.addProperty("industryName", industryName);
        json.addProperty("positionName", positionName);
        // salaryCode and arriveCode are codes passed as strings and quoted; the name fields next
        // to them are free text.
        json.addProperty("salaryCode", salaryCode);
        json.addProperty("arriveCode", arriveCode);
        json.addProperty("positionLevelName", positionLevelName);
        json.addProperty("positionLevelCode", positionLevelCode);
        return json.toString();
    }

    /**
     * 编辑社会实践信息
     */
    public static String buildEditExperience(int jobId, String companyName, String jobDesc, String startTime, String endTime, String departmentAndTeam, String scope,
                                             String nature, String position, String industryCode, String teamLeader, int teamNum, String confirm, String jobReason,
                                             String jobAchievement, int status) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "editExperience");
        // Editing identifies the record by "jobId" and has no resumeId. It uses the same
        // parameter-to-key renames as buildAddExperience.
        json.addProperty("jobId", jobId);
        json.addProperty("companyName", companyName);
        json.addProperty("jobDesc", jobDesc);
        json.addProperty("startTime", startTime);
        json.addProperty("endTime", endTime);
        json.addProperty("depart", departmentAndTeam);
        json.addProperty("companyScope", scope);
        json.addProperty("companyNature", nature);
        json.addProperty("positionCode", position);
        json.addProperty("industryCode", industryCode);
        json.addProperty("leader", teamLeader);
        json.addProperty("teamPersonNum", teamNum);
        json.addProperty("confirmer", confirm);
        json.addProperty("cause", jobReason);
        json.addProperty("achieve", jobAchievement);
        json.addProperty("overseas", status);
        return json.toString();
    }

    /**
     * 查询附近实习信息
     */
    public static String buildSearchNearPractice(long id, int pageNum, Double longitude, Double latitude) {
        JsonObject json = new JsonObject();
        // Near-practice search follows the location paging pattern, with the page size fixed at 20
        // and written last.
        json.addProperty("op", "searchNearPractice");
        json.addProperty("Id", id);
        json.addProperty("pagenum", pageNum);
        json.addProperty("longitude", longitude);
        json.addProperty("latitude", latitude);
        json.addProperty("pagesize", 20);
        return json.toString();
    }

    /**
     * 用户企业关注
     */
    public static String buildCompanyAttent(long userId, int companyId, int state) {
        JsonObject json = new JsonObject();
        // The long userId is written as a number, with state and companyId following; the values
        // pass through unchecked.
        json.addProperty("op", "companyAttent");
        json.addProperty("userId", userId);
        json.addProperty("state", state);
        json.addProperty("companyId", companyId);
        return json.toString();
    }

    /**
     * 请求我的申请数据
     */
    public static String buildMyJobApply(Integer userId,Integer pageNum,Integer pageSize,double longitude,double latitude) {
        JsonObject json = new JsonObject();
        // The same key layout as buildMyInvitList, differing only in the op.
        json.addProperty("op", "myJobApply");
        json.addProperty("userId", userId);
        json.addProperty("pagenum", pageNum);
        json.addProperty("pagesize", pageSize);
        json.addProperty("longitude", longitude);
        json.addProperty("latitude", latitude);
        return json.toString();
    }

    /**
     * 职位推荐投递
     */
    public static String buildJobRecommendApply(Integer userId, Integer positionId, Integer companyId, String jobSource) {
        JsonObject json = new JsonObject();
        // This matches buildJobApply except for op; jobSource is again written as a string under
        // "jobType".
        json.addProperty("op", "jobRecommendApply");
        json.addProperty("userId", userId);
        json.addProperty("positionId", positionId);
        json.addProperty("companyId", companyId);
        json.addProperty("jobType", jobSource);
        return json.toString();
    }

    /**
     * 获取地区下级列表
     */
    public static String buildAreaNextList(String organizeCode) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "areaNextList");
        // organizeCode is passed through under the same name, so the caller supplies the parent
        // area's code.
        json.addProperty("organizeCode", organizeCode);
        return json.toString();
    }

    /**
     * 请求评测建议精灵
     */
    public static String buildEvaluatSuggest(String dimCode, int userId) {
        JsonObject json = new JsonObject();
        // The same dimCode/userId pair as buildEvaluatDesc.
        json.addProperty("op", "evaluatSuggest");
        json.addProperty("dimCode", dimCode);
        json.addProperty("userId", userId);
        return json.toString();
    }

    /**
     * 修改密码
     */
    public static String buildUpdatePassword(String phone, String newPassword, String code) {
        JsonObject json = new JsonObject();
        // newPassword is written under "password" and the verification code under "code";
        // registration sends its code under "identify" instead.
        json.addProperty("op", "updatePwd");
        json.addProperty("phone", phone);
        json.addProperty("password", newPassword);
        json.addProperty("code", code);
        return json.toString();
    }

    /**
     * 行业列表
     */
    public static String buildIndustryList() {
        JsonObject json = new JsonObject();
        // This is a fixed body with no arguments: {"op":"industryList"}.
        json.addProperty("op", "industryList");
        return json.toString();
    }

    /**
     * 保存机构建议
     */
    public static String buildSaveOrganizationReply(int postBarId) {
        JsonObject json = new JsonObject();
        // Only the post id is sent.
        json.addProperty("op", "saveOrganizationReply");
        json.addProperty("postBarId", postBarId);
        return json.toString();
    }

    /**
     * 修改技能
     */
    public static String buildUpdateSkill(int resumeId, String skill) {
        JsonObject json = new JsonObject();
        // skill is free text, and Gson escapes it as it is written.
        json.addProperty("op", "updateSkill");
        json.addProperty("resumeId", resumeId);
        json.addProperty("skill", skill);
        return json.toString();
    }

    /**
     * 请求企业信息
     */
    public static String buildCompanyDesc(int companyId, int userId) {
        JsonObject json = new JsonObject();
        // companyId is added before userId.
        json.addProperty("op", "companyDesc");
        json.addProperty("companyId", companyId);
        json.addProperty("userId", userId);
        return json.toString();
    }

    /**
     * 保存搅局贴回复
     */
    public static String buildSaveTicklingReply(int postTicId, int userId, String message, String userName, String pic) {
        JsonObject json = new JsonObject();
        // The reply target is identified by "postTicId".
        json.addProperty("op", "saveTicklingReply");
        json.addProperty("postTicId", postTicId);
        json.addProperty("userId", userId);
        json.addProperty("message", message);
        json.addProperty("userName", userName);
        json.addProperty("pic", pic);
        return json.toString();
    }

    /**
     * 创建团队活动
     */
    public static String buildCreateActivity(int teamId, int userId, String userName, String title, String content, String pic) {
        JsonObject json = new JsonObject();
        // The op text is "createAct". The fields match buildCreateBar key for key.
        json.addProperty("op", "createAct");
        json.addProperty("teamId", teamId);
        json.addProperty("userId", userId);
        json.addProperty("userName", userName);
        json.addProperty("title", title);
        json.addProperty("content", content);
        json.addProperty("pic", pic);
        return json.toString();
    }

    /**
     * 获取团队成员列表
     */
    public static String buildTeamMemberList(int id, int pageNum, int pageSize) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "teamMemberList");
        // The team is identified by capital-I "Id", with the paging keys after it.
        json.addProperty("Id", id);
        json.addProperty("pagenum", pageNum);
        json.addProperty("pagesize", 20);
        return json.toString();
    }

    /**
     * 获取精灵推荐职位信息
     */
    public static String buildPositionRecommendList(long id, int pageNum, Double longitude, Double latitude) {
        JsonObject json = new JsonObject();
        // The long id parameter is written as "userId", not "Id" as in the other location
        // builders.
        json.addProperty("op", "positionRecommendList");
        json.addProperty("userId", id);
        json.addProperty("longitude", longitude);
        json.addProperty("latitude", latitude);
        json.addProperty("pagenum", pageNum);
        json.addProperty("pagesize", 20);
        return json.toString();
    }

    /**
     * 请教教育经历
     */
    public static String buildEducationList(long resId, int pageNum, int pageSize) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "educationList");
        // resId is a long here and is written as a JSON integer.
        json.addProperty("resId", resId);
        json.addProperty("pagenum", pageNum);
        json.addProperty("pagesize", pageSize);
        return json.toString();
    }

    /**
     * 校验手机号
     */
    public static String buildValidatePhone(String phone) {
        JsonObject json = new JsonObject();
        // The phone is a String, so it is quoted.
        json.addProperty("op", "validatePhone");
        json.addProperty("phone", phone);
        return json.toString();
    }

    /**
     * 职位分类列表
     */
    public static String buildPositionList() {
        JsonObject json = new JsonObject();
        // This is a fixed body with no arguments: {"op":"positionList"}.
        json.addProperty("op", "positionList");
        return json.toString();
    }

    /**
     * 保存团队活动回复
     */
    public static String buildSaveActivityReply(int postBarId) {
        JsonObject json = new JsonObject();
        // Only the post id is sent, in the same shape as buildSaveOrganizationReply.
        json.addProperty("op", "saveActivityReply");
        json.addProperty("postBarId", postBarId);
        return json.toString();
    }

    /**
     * 修改自我评价
     */
    public static String buildUpdateAppraisal(int id, String appraisal) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "updateAppraisal");
        // The parameter id is written as "resumeId".
        json.addProperty("resumeId", id);
        json.addProperty("appraisal", appraisal);
        return json.toString();
    }

    /**
     * 信息列表
     */
    public static String buildInformatList(int pageStart,int pageSize) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "informatList");
        // Pages with "pagestart", the same as buildNoteList.
        json.addProperty("pagestart", pageStart);
        json.addProperty("pagesize", pageSize);
        return json.toString();
    }

    /**
     * 获取私信列表
     */
    public static String buildPrivateList(int id, int pageNum, int pageSize) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "getPrivateList");
        // The owner is sent as lowercase "id".
        json.addProperty("id", id);
        json.addProperty("pagenum", pageNum);
        json.addProperty("pagesize", pageSize);
        return json.toString();
    }

    /**
     * 职员级别列表
     */
    public static String buildPositionLevelList() {
        JsonObject json = new JsonObject();
        // This is a fixed body with no arguments.
        json.addProperty("op", "positionLevelList");
        return json.toString();
    }

    /**
     * 请求测评介绍
     */
    public static String buildEvaluatIntroduct(int id) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "evaluatIntroduct");
        // The parameter id is written as "userId".
        json.addProperty("userId", id);
        return json.toString();
    }

    /**
     * 修改头像
     */
    public static String buildUpdatePortrait(int id, String portrait) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "updatePortrait");
        // portrait is passed as a string and quoted; no encoding is applied here.
        json.addProperty("id", id);
        json.addProperty("portrait", portrait);
        return json.toString();
    }

    /**
     * 通知列表
     */
    public static String buildNoteList(int pageStart,int pageSize) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "noteList");
        json.addProperty("pagestart", pageStart);
        json.addProperty("pagesize", pageSize);
        return json.toString();
    }

    /**
     * 未读消息：按类型"01"~"06"分组
     */
    public static String getNoticeUrl(int state) {
        JsonObject json = new JsonObject();
        // Like every builder here, this returns a JSON body. The int state is written unquoted,
        // e.g. 2 gives {"op":"unreadNotice","state":2}.
        json.addProperty("op", "unreadNotice");
        json.addProperty("state", state);
        return json.toString();
    }

    /**
     * 我关注的企业
     */
    public static String buildMyCompanyAttent(int userId,int pageStart,int pageSize) {
        JsonObject json = new JsonObject();
        // Pages with "pagestart" and "pagesize".
        json.addProperty("op", "myCompanyAttent");
        json.addProperty("userId", userId);
        json.addProperty("pagestart", pageStart);
        json.addProperty("pagesize", pageSize);
        return json.toString();
    }

    /**
     * 专业分类列表
     */
    public static String buildMajorList() {
        JsonObject json = new JsonObject();
        // This is a fixed body with no arguments.
        json.addProperty("op", "majorList");
        return json.toString();
    }

    /**
     * 评测指标
     */
    public static String buildEvaluatIndex(int userId) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "evaluatIndex");
        // Only the user id is sent.
        json.addProperty("userId", userId);
        return json.toString();
    }

    /**
     * 开始评测
     */
    public static String buildStartTest(int userId,int questionNum) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "startTest");
        json.addProperty("userId", userId);
        // questionNum is written as a number next to userId.
        json.addProperty("questionNum", questionNum);
        return json.toString();
    }

    /**
     * 我收藏的职位
     */
    public static String buildMyJobCollect(int userId, int pageStart, int pageSize) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "myJobCollect");
        // Pages with "pagestart", the same as buildMyCompanyAttent.
        json.addProperty("userId", userId);
        json.addProperty("pagestart", pageStart);
        json.addProperty("pagesize", pageSize);
        return json.toString();
    }

    /**
     * 请求参考样本
     */
    public static String buildCareerRoute(int userId, String dimCode) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "careerRoute");
        // userId comes first here, while the evaluation builders put dimCode first; only the key
        // order differs.
        json.addProperty("userId", userId);
        json.addProperty("dimCode", dimCode);
        return json.toString();
    }

    /**
     * 积分商品列表
     */
    public static String buildScoreProductList() {
        JsonObject json = new JsonObject();
        // This is a fixed body with no arguments.
        json.addProperty("op", "scoreProductList");
        return json.toString();
    }

    /**
     * 项目经验信息
     */
    public static String buildProjectList(int id) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "projectList");
        // The parameter id is written as "resumeId".
        json.addProperty("resumeId", id);
        return json.toString();
    }

    /**
     * 获取项目信息
     */
    public static String buildProjectInfo(int resumeId, int projectId) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "getProjectInfo");
        // Both the resume and the project ids are sent.
        json.addProperty("resumeId", resumeId);
        json.addProperty("projectId", projectId);
        return json.toString();
    }

    /**
     * 历史测评记录
     */
    public static String buildHistoryEvaluatList(int userId, int pageNum, int testNum) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "historyEvaluatList");
        json.addProperty("userId", userId);
        // This one has no page-size key; testNum follows pagenum instead.
        json.addProperty("pagenum", pageNum);
        json.addProperty("testNum", testNum);
        return json.toString();
    }

    /**
     * 客户端发送短信验证码
     */
    public static String buildAppVeriCode(int opType, String mobile) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "appVeriCode");
        // mobile is added before the type; the int opType is written under "type".
        json.addProperty("mobile", mobile);
        json.addProperty("type", opType);
        return json.toString();
    }

    /**
     * 获取协议
     */
    public static String buildProtocol() {
        JsonObject json = new JsonObject();
        // This is a fixed body with no arguments.
        json.addProperty("op", "protocol");
        return json.toString();
    }

    /**
     * 获取社会实践经历
     */
    public static String buildExperienceInfo(int jobId) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "getExperienceInfo");
        // The experience record is selected by "jobId".
        json.addProperty("jobId", jobId);
        return json.toString();
    }

    /**
     * 积分商品介绍列表
     */
    public static String buildScoreProductIntroduct(int pageNum, int pageSize) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "scoreProductIntroduct");
        // Paging only, with no user or id key.
        json.addProperty("pagenum", pageNum);
        json.addProperty("pagesize", pageSize);
        return json.toString();
    }

    /**
     * 获取搅局贴
     */
    public static String buildTicklingationBar(int id, int pageNum, int pageSize) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "getTicklingationBar");
        // The owner is sent as lowercase "id", with "pagenum"/"pagesize" paging.
        json.addProperty("id", id);
        json.addProperty("pagenum", pageNum);
        json.addProperty("pagesize", pageSize);
        return json.toString();
    }

    /**
     * 精灵问候语
     */
    public static String buildWelcome() {
        JsonObject json = new JsonObject();
        // This is a fixed body with no arguments: {"op":"welcome"}.
        json.addProperty("op", "welcome");
        return json.toString();
    }

    /**
     * 获取兴趣爱好信息
     */
    public static String buildInterest(int id) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "getInterest");
        // The parameter id is written as "resumeId".
        json.addProperty("resumeId", id);
        return json.toString();
    }

    /**
     * 删除社会实践信息
     */
    public static String buildDelExperience(int jobId, int resId) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "delExperience");
        // A delete sends both the record id and the owning resId.
        json.addProperty("jobId", jobId);
        json.addProperty("resId", resId);
        return json.toString();
    }

    /**
     * 社会实践经历列表
     */
    public static String buildExperienceList(int id, int pageNum, int pageSize) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "experienceList");
        // The parameter id is written as "resId".
        json.addProperty("resId", id);
        json.addProperty("pagenum", pageNum);
        json.addProperty("pagesize", pageSize);
        return json.toString();
    }

    /**
     * 帮助信息
     */
    public static String buildHelpList() {
        JsonObject json = new JsonObject();
        // This is a fixed body with no arguments.
        json.addProperty("op", "helpList");
        return json.toString();
    }

    /**
     * 获取荣誉信息
     */
    public static String buildHonor(int id) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "getHonor");
        // The parameter id is written as "resumeId".
        json.addProperty("resumeId", id);
        return json.toString();
    }

    /**
     * 删除项目经验信息
     */
    public static String buildDelProject(int projectId, int resId) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "delProject");
        // Like the other deletes, this pairs the record id with resId.
        json.addProperty("projectId", projectId);
        json.addProperty("resId", resId);
        return json.toString();
    }

    /**
     * 职业发展建议
     */
    public static String buildCareerSuggest(int userId, int pageNum, int pageSize) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "careerSuggest");
        // Uses the standard userId plus "pagenum"/"pagesize" layout.
        json.addProperty("userId", userId);
        json.addProperty("pagenum", pageNum);
        json.addProperty("pagesize", pageSize);
        return json.toString();
    }

    /**
     * 获取技能信息
     */
    public static String buildSkill(int id) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "getSkill");
        // The parameter id is written as "resumeId".
        json.addProperty("resumeId", id);
        return json.toString();
    }

    /**
     * 删除教育信息
     */
    public static String buildDelEducation(int educationId, int resId) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "delEducation");
        // Deletes by educationId and resId.
        json.addProperty("educationId", educationId);
        json.addProperty("resId", resId);
        return json.toString();
    }

    /**
     * 获取自我评价信息
     */
    public static String buildAppraisal(int id) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "getAppraisal");
        // The parameter id is written as "resumeId".
        json.addProperty("resumeId", id);
        return json.toString();
    }

    /**
     * 发布课程列表
     */
    public static String buildTrainCourseList(int pageNum, int pageSize) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "trainCourseList");
        // Paging only, with no user key.
        json.addProperty("pagenum", pageNum);
        json.addProperty("pagesize", pageSize);
        return json.toString();
    }

    /**
     * 根据用户id查询个人信息
     */
    public static String buildUserInfo(int id) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "getUserInfo");
        // The user is sent as lowercase "id".
        json.addProperty("id", id);
        return json.toString();
    }

    /**
     * 获取精灵推送详情信息
     */
    public static String buildMsgDetail(int msgId, int msgType) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "getMsgDetail");
        // Both msgId and msgType are written as numbers.
        json.addProperty("msgId", msgId);
        json.addProperty("msgType", msgType);
        return json.toString();
    }

    /**
     * 履历首页
     */
    public static String buildResumeIndex(int id) {
        JsonObject json = new JsonObject();
        // The op carries the "_new" suffix, and the user goes under lowercase "id".
        json.addProperty("op", "resumeIndex_new");
        json.addProperty("id", id);
        return json.toString();
    }

    /**
     * 获取求职意向信息
     */
    public static String buildJobAim(int resumeId) {
        JsonObject json = new JsonObject();
        // Pairs with buildUpdateJobAim, which uses the matching "_new" op.
        json.addProperty("op", "getJobAim_new");
        json.addProperty("resumeId", resumeId);
        return json.toString();
    }

    /**
     * 获取教育信息
     */
    public static String buildEducationInfo(int educationId) {
        JsonObject json = new JsonObject();
        // The single educationId is the only lookup key.
        json.addProperty("op", "getEducationInfo");
        json.addProperty("educationId", educationId);
        return json.toString();
    }

    /**
     * 获取个人信息
     */
    public static String buildPersonIndex(int id) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "personIndex");
        // The parameter id is written as "userId".
        json.addProperty("userId", id);
        return json.toString();
    }

    /**
     * 获取职业指数
     */
    public static String buildCareerIndex(int id) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "careerIndex");
        // The parameter id is written as "userId".
        json.addProperty("userId", id);
        return json.toString();
    }

    /**
     * 职业兴趣
     */
    public static String buildCareerInterest(int id) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "careerInterest");
        // The parameter id is written as "userId".
        json.addProperty("userId", id);
        return json.toString();
    }

    /**
     * 职业路线选择
     */
    public static String buildCareerRouteChoice(int id) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "careerRouteChoice");
        // The parameter id is written as "userId".
        json.addProperty("userId", id);
        return json.toString();
    }

    /**
     * 获取搅局贴回复信息
     */
    public static String buildTicklingReply(int pId) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "getTicklingReply");
        // The key is "pId", spelled as the parameter is.
        json.addProperty("pId", pId);
        return json.toString();
    }

    /**
     * 检查应用更新
     */
    public static String buildAppUpdate(int type) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "appUpdate");
        // type is written as a number; this method attaches no meaning to it.
        json.addProperty("type", type);
        return json.toString();
    }

    /**
     * 获取职业路线
     */
    public static String buildCareer(int id) {
        JsonObject json = new JsonObject();
        json.addProperty("op", "career");
        // The parameter id is written as "userId", e.g. buildCareer(4) returns
        // {"op":"career","userId":4}.
        json.addProperty("userId", id);
        return json.toString();
    }
}
