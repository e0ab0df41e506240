/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, one method per request. Each
 * method returns an RxJava Observable of the raw ResponseBody, and no JSON is parsed here. Callers
 * subscribe with a BaseObserver, which reads the code and msg fields and passes the body text on
 * for Gson parsing. Form-encoded POST methods send their Field values in the request body, while
 * GET methods put their Query values in the URL. Paths without a leading slash resolve against the
 * base URL's path. The two paths that start with a slash resolve from the host root instead.
 */
package com.zs.xyxf_teacher.mvp.retrofit;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Presenters get an implementation through RetrofitManager.getSingleton().Apiservice(). Because
 * these methods return Observable, a request is sent when the Observable is subscribed, not when
 * the method is called. Java overloading lets planList exist twice: four arguments post to
 * api_worker/Plan/plan_list, and one argument gets api/Apply/plan_list, so the argument count
 * alone picks the endpoint. subjectList and subject_list are likewise two different endpoints.
 */
public interface Apiservice {

    //获取app最新版本
    @GET("api/Login/get_store_versions")
    Observable<ResponseBody> getStoreVersions(@Query("type") String type);

    //学校列表获取
    @FormUrlEncoded
    @POST("api/Login/school_list")
    Observable<ResponseBody> schoolList(@Field("province") String province, @Field("city") String city, @Field("county") String county);

    //年级列表获取
    @FormUrlEncoded
    @POST("api/Login/grade_list")
    Observable<ResponseBody> gradeList(@Field("school_id") String school_id);

    //班级列表获取
    @FormUrlEncoded
    @POST("api/Login/class_list")
    Observable<ResponseBody> classList(@Field("school_id") String school_id, @Field("grade_id") String grade_id);

    //学校某年级的学科列表
    @FormUrlEncoded
    @POST("api/Login/subject_list")
    Observable<ResponseBody> subjectList(@Field("school_id") String school_id, @Field("grade_id") String grade_id);

    //发送短信验证码
    @FormUrlEncoded
    @POST("api/Login/send_sms")
    Observable<ResponseBody> sendSms(@Field("phone") String phone);

    //校验手机验证码
    @FormUrlEncoded
    @POST("api_worker/Login/verify_phone_sms")
    Observable<ResponseBody> verifyPhoneSms(@Field("phone") String phone, @Field("code") String code);

    //手机号登录、密码登录
    @FormUrlEncoded
    @POST("api_worker/Login/login")
    Observable<ResponseBody> login(@Field("type") String type, @Field("phone") String phone, @Field("password") String password, @Field("verify_code") String verify_code);

    //注册
    @FormUrlEncoded
    @POST("api_worker/Login/register")
    Observable<ResponseBody> register(@Field("type") String type, @Field("phone") String phone, @Field("name") String name, @Field("school_id") String school_id, @Field("teacher_grade_info") String teacher_grade_info, @Field("master_grade_info") String master_grade_info, @Field("password") String password, @Field("password_again") String password_again, @Field("openid") String openid, @Field("headimg") String headimg);

    //换身份
    @FormUrlEncoded
    @POST("api_worker/Worker/change_identity")
    Observable<ResponseBody> changeIdentity(@Field("type_id") String type_id);

    //老师回复工单
    @GET("api_worker/Plan/examine_job")
    Observable<ResponseBody> examineJob(@Query("id") String id, @Query("status")String status);

    //老师回复完了之后是否还有其他工单查看
    @GET("api/Plan/go_examine_job")
    Observable<ResponseBody> goExamineJob();

    //老师登录后信息完善
    @FormUrlEncoded
    @POST("api_worker/Worker/teacher_add_info")
    Observable<ResponseBody>teacherAddInfo(@Field("grade_id")String grade_id, @Field("class_id")String class_id, @Field("subject_id")String subject_id);

    //教练登录后信息完善
    @FormUrlEncoded
    @POST("api_worker/Worker/master_add_info")
    Observable<ResponseBody>masterAddInfo(@Field("grade_id")String grade_id, @Field("class_id")String class_id);

    //年级教练登录后信息完善
    @FormUrlEncoded
    @POST("api_worker/Worker/grade_master_add_info")
    Observable<ResponseBody>gradeMasterAddInfo(@Field("grade_id")String grade_id);

    //老师登录后切换学校
    @FormUrlEncoded
    @POST("api_worker/Worker/teacher_edit_school_info")
    Observable<ResponseBody>teacherEditSchoolInfo(@Field("school_id")String school_id, @Field("teacher_grade_info")String teacher_grade_info);

    //教练登录后切换学校
    @FormUrlEncoded
    @POST("api_worker/Worker/master_edit_school_info")
    Observable<ResponseBody>masterEditSchoolInfo(@Field("school_id")String school_id, @Field("master_grade_info")String master_grade_info);

    //年级教练登录后切换学校
    @FormUrlEncoded
    @POST("api_worker/Worker/grade_master_edit_school_info")
    Observable<ResponseBody>gradeMasterEditSchoolInfo(@Field("school_id")String school_id, @Field("grade_id")String grade_id);

    //获取当前登录状态的用户信息
    @GET("/api_worker/Worker/worker_info")
    Observable<ResponseBody> workerInfo();

    //老师端首页 年级 班级 计划列表
    @FormUrlEncoded
    @POST("api_worker/Plan/plan_list")
    Observable<ResponseBody> planList(@Field("plan_time") String plan_time, @Field("grade_id")String grade_id, @Field("class_id")String class_id, @Field("subject_id")String subject_id);

    //校验手机验证码
    @FormUrlEncoded
    @POST("api_worker/Worker/verify_phone")
    Observable<ResponseBody> verifyPhone(@Field("phone") String phone, @Field("code") String code);

    //年级 班级 学生列表
    @GET("api_worker/Plan/student_list")
    Observable<ResponseBody> studentList(@Query("grade_id") String grade_id,@Query("class_id") String class_id);

    //取关学生
    @GET("api_worker/Plan/eliminate_student")
    Observable<ResponseBody> eliminateStudent(@Query("user_id") String user_id);

    //教练 班主任 发布计划时 学科列表
    @GET("api/Plan/subject_list")
    Observable<ResponseBody> subject_list();

    //计划详情
    @GET("api_worker/Plan/plan_detail")
    Observable<ResponseBody> planDetail(@Query("id") String id);

    //提交老师端计划
    @GET("api/Plan/add_plan")
    Observable<ResponseBody> addPlan(@Query("subject_id")String subject_id, @Query("plan_type")String plan_type, @Query("plan_info")String plan_info);

    //老师端个人信息编辑
    @FormUrlEncoded
    @POST("api_worker/Worker/edit_worker_info")
    Observable<ResponseBody> editWorkerInfo(@Field("type")String type, @Field("headimg")String headimg, @Field("name")String name, @Field("phone")String phone, @Field("code")String code);

    //老师端 注册微信 获取openid
    @GET("/api_worker/Login/we_chat_oauth")
    Observable<ResponseBody> weChatOauth(@Query("code") String code);

    //老师端微信解绑
    @POST("api_worker/Worker/untie_we_chat")
    Observable<ResponseBody> untieWeChat();

    //老师端修改登录密码
    @FormUrlEncoded
    @POST("api_worker/Worker/update_login_password")
    Observable<ResponseBody> updateLoginPassword(@Field("password") String password, @Field("password_two")String password_two,@Field("phone")String phone,@Field("code")String code);

    //老师端隐私条款
    @GET("api_worker/Login/privacy_policy")
    Observable<ResponseBody> privacyPolicy();

    //老师端服务协议
    @GET("api_worker/Login/agreement")
    Observable<ResponseBody> agreement();

    //学生的计划列表
    @FormUrlEncoded
    @POST("api_worker/Plan/student_plan_list")
    Observable<ResponseBody> studentPlanList(@Field("user_id") String user_id, @Field("subject_id") String subject_id);

    //老师周 日 月 统计
    @GET("api_worker/Plan/teacher_statistics_day")
    Observable<ResponseBody> teacherStatisticsDay(@Query("time") String time, @Query("grade_id") String grade_id,@Query("class_id") String class_id,@Query("subject_id") String subject_id);
    /**
     * Takes a single time value, while the month variant below takes a start and an end.
     * WeekCountPresenter.teacherStatisticsWeek calls this one. A null argument drops that
     * parameter from the URL, because Retrofit skips null Query values.
     */
    @GET("api_worker/Plan/teacher_statistics_week")
    Observable<ResponseBody> teacherStatisticsWeek(@Query("time") String time, @Query("grade_id") String grade_id,@Query("class_id") String class_id,@Query("subject_id") String subject_id);
    /**
     * Month statistics take a range as start_time and end_time in place of the single time,
     * followed by the same grade, class and subject filters as the day and week variants.
     */
    @GET("api_worker/Plan/teacher_statistics_month")
    Observable<ResponseBody> teacherStatisticsMonth(@Query("start_time") String start_time,@Query("end_time") String end_time, @Query("grade_id") String grade_id,@Query("class_id") String class_id,@Query("subject_id") String subject_id);

    //教练周 日 月 统计
    @GET("api_worker/Plan/master_statistics_day")
    Observable<ResponseBody> masterStatisticsDay(@Query("time") String time, @Query("grade_id") String grade_id,@Query("class_id") String class_id,@Query("user_id") String user_id);
    /**
     * Same parameters as the teacher week request, except that user_id replaces subject_id as the
     * last filter. WeekCountPresenter.masterStatisticsWeek calls this one.
     */
    @GET("api_worker/Plan/master_statistics_week")
    Observable<ResponseBody> masterStatisticsWeek(@Query("time") String time, @Query("grade_id") String grade_id,@Query("class_id") String class_id,@Query("user_id") String user_id);
    /**
     * Month version of the request above: the range comes first, then grade_id, class_id and
     * user_id.
     */
    @GET("api_worker/Plan/master_statistics_month")
    Observable<ResponseBody> masterStatisticsMonth(@Query("start_time") String start_time,@Query("end_time") String end_time,@Query("grade_id") String grade_id,@Query("class_id") String class_id,@Query("user_id") String user_id);

    //年级教练周 日 月 统计
    @GET("api_worker/Plan/grade_master_statistics_day")
    Observable<ResponseBody> gradeMasterStatisticsDay(@Query("time") String time, @Query("grade_id") String grade_id,@Query("class_id") String class_id);
    /**
     * Takes only time, grade_id and class_id, with no subject or user filter.
     * WeekCountPresenter.gradeMasterStatisticsWeek calls this one.
     */
    @GET("api_worker/Plan/grade_master_statistics_week")
    Observable<ResponseBody> gradeMasterStatisticsWeek(@Query("time") String time, @Query("grade_id") String grade_id,@Query("class_id") String class_id);
    /**
     * Month version with a start_time and end_time range, then grade_id and class_id.
     */
    @GET("api_worker/Plan/grade_master_statistics_month")
    Observable<ResponseBody> gradeMasterStatisticsMonth(@Query("start_time") String start_time,@Query("end_time") String end_time, @Query("grade_id") String grade_id,@Query("class_id") String class_id);

    //上传图片获取签名
    @GET("api/upload/getSignedUrl")
    Observable<ResponseBody> getSignedUrl();

    //意见反馈提交
    @GET("api_worker/Worker/submit_complain")
    Observable<ResponseBody> submitComplain(@Query("question")String question,@Query("images")String images,@Query("suggest")String suggest);

    //计划列表
    @GET("api/Apply/plan_list")
    Observable<ResponseBody> planList(@Query("type") String type);

    //点击申请
    @GET("api/Apply/click_apply")
    Observable<ResponseBody> clickApply();

    //获取申请价格
    @FormUrlEncoded
    @POST("api/Apply/get_apply_amount")
    Observable<ResponseBody> getApplyAmount(@Field("subject_id") String subject_id, @Field("time") String time);

    /**
     * Paged list sent as form fields, so the int page and page_size are written as decimal strings
     * in the POST body. The other paged endpoints here (applyList, newList, paymentList,
     * withdrawalList) send page and page_size as GET query values instead.
     */
    @FormUrlEncoded
    @POST("api/Plan/plan_list_schoolmate")
    Observable<ResponseBody> planListSchoolmate(@Field("subject_id") String subject_id, @Field("page") int page, @Field("page_size") int page_size);

    //支付
    @FormUrlEncoded
    @POST("api/Apply/pay_order")
    Observable<ResponseBody> payOrder(@Field("subject_id") String subject_id, @Field("time") String time, @Field("pay_type") String pay_type);

    //身份添加
    @FormUrlEncoded
    @POST("api_worker/Worker/add_identity")
    Observable<ResponseBody> addIdentity(@Field("type_id") String type_id, @Field("teacher_grade_info") String teacher_grade_info, @Field("master_grade_info") String master_grade_info);

    //邀请列表
    @GET("api/Member/apply_list")
    Observable<ResponseBody> applyList(@Query("page") int page, @Query("page_size") int page_size);

    //消息列表
    @GET("api_worker/Worker/new_list")
    Observable<ResponseBody> newList(@Query("page") int page, @Query("page_size") int page_size, @Query("type") int type);

    //排行榜—申请
    @GET("api/Plan/apply_ranking_list")
    Observable<ResponseBody> applyRankingList();

    //排行榜—审核
    @GET("api/Plan/examine_ranking_list")
    Observable<ResponseBody> examineRankingList(@Query("type") String type);

    //其他计划列表
    @GET("api/Apply/other_plan_list")
    Observable<ResponseBody> otherPlanList();

    //提交答案
    @GET("api/Plan/submit_job")
    Observable<ResponseBody> submitJob(@Query("id") String id,@Query("file")String file);

    //查看答案
    @GET("api/Plan/look_job")
    Observable<ResponseBody> lookJob(@Query("id") String id);

    //客服号码
    @GET("api/Member/service_code")
    Observable<ResponseBody> serviceCode();

    //老师审核统计周
    @GET("api/Plan/statistics_week")
    Observable<ResponseBody> statisticsWeek(@Query("time") String time);
    //老师审核统计月
    @GET("api/Plan/statistics_month")
    Observable<ResponseBody> statisticsMonth(@Query("time") String time);

    //会员提现
    @FormUrlEncoded
    @POST("api/Member/submit_withdrawal")
    Observable<ResponseBody> submitWithdrawal(@Field("type") String type,@Field("amount")String amount);

    //交易明细
    @GET("api/Member/payment_list")
    Observable<ResponseBody> paymentList(@Query("page") int page,@Query("page_size")int page_size);

    //提现明细
    @GET("api/Member/withdrawal_list")
    Observable<ResponseBody> withdrawalList(@Query("page") int page,@Query("page_size")int page_size);

    //设置支付宝信息
    @FormUrlEncoded
    @POST("api/Member/update_alipay_account")
    Observable<ResponseBody> updateAlipayAccount(@Field("alipay_account") String alipay_account,@Field("true_name") String true_name,@Field("phone")String phone,@Field("code")String code);

    //地区列表
    @GET("api/Area/get_all_area")
    Observable<ResponseBody> getAllArea();

    //会员信息
    @GET("api/Member/member_info")
    Observable<ResponseBody> memberInfo();
}
