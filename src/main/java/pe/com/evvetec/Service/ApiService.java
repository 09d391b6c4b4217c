/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. Retrofit turns each method into a
 * Call that sends nothing until it is executed or enqueued, and a Call runs only once, so a retry
 * needs clone(). Relative paths resolve against the base URL set in ApiServiceGenerator, whose
 * Gson converter turns each JSON reply into the declared model type. Lookups use GET, while writes
 * use POST with form fields, multipart parts or, for login, a JSON body.
 */
package pe.com.evvetec.Service;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pe.com.evvetec.Models.AdditionalInformation;
import pe.com.evvetec.Models.Alert;
import pe.com.evvetec.Models.AttentionPoint;
import pe.com.evvetec.Models.Company;
import pe.com.evvetec.Models.Department;
import pe.com.evvetec.Models.District;
import pe.com.evvetec.Models.Dni;
import pe.com.evvetec.Models.Gender;
import pe.com.evvetec.Models.Login;
import pe.com.evvetec.Models.News;
import pe.com.evvetec.Models.Province;
import pe.com.evvetec.Models.ResponseCountries;
import pe.com.evvetec.Models.ResponseDocumentTypes;
import pe.com.evvetec.Models.ResponseMessage;
import pe.com.evvetec.Models.User;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface ApiService {

    /**
     * The dni string becomes a path segment and is URL-encoded, so a slash inside it cannot split
     * the path.
     */
    @GET("user/validate/{dni}")
    Call<Dni> dniValidateApisPeru(@Path("dni") String dni);

    /**
     * All three numbers go straight into the path: roleId 2, filter 1 and withDepartmentData 0
     * request countries/2/documentTypeData/1/departmentData/0.
     */
    @GET("countries/{roleId}/documentTypeData/{filter}/departmentData/{withDepartmentData}")
    Call<ResponseCountries> fetchCountries(
      @Path("roleId") int roleId,
      @Path("filter") int filter,
      @Path("withDepartmentData") int withDepartmentData
      );

    @GET("document_types/country/{countryId}")
    Call<ResponseDocumentTypes> fetchDocumentTypesByCountry(@Path("countryId") int countryId);

    @GET("departments")
    Call<List<Department>> fetchDepartments();

    @GET("departments/province/{departmentId}")
    Call<List<Province>> fetchProvincesByDepartment(@Path("departmentId") int departmentId);

    @GET("departments/district/{provinceId}")
    Call<List<District>> fetchDistrictsByProvince(@Path("provinceId") int provinceId);


    /**
     * Shares the departments/district prefix with fetchDistrictsByProvince and differs only by
     * having two trailing segments. The coordinates are sent as text, so their format is up to the
     * caller.
     */
    @GET("departments/district/{lat}/{lon}")
    Call<List<District>> fetchDistrictByLatLon(@Path("lat") String latitude, @Path("lon") String longitude);

    @GET("genders")
    Call<List<Gender>> fetchGenders();

    @GET("genders/{type}")
    Call<List<Gender>> fetchGenderById(@Path("type") int type);

    @FormUrlEncoded
    @POST("users")
    Call<User> registerUser(
        @Field("usr_document") String usr_document,
        @Field("usr_patname") String usr_patname,
        @Field("usr_matname") String usr_matname,
        @Field("usr_name") String usr_name,
        @Field("usr_birthdate") String usr_birthdate,
        @Field("usr_id_gnd") int usr_id_gnd,
        @Field("usr_id_dst") int usr_id_dst,
        @Field("usr_address") String usr_address,
        @Field("usr_email") String usr_email,
        @Field("usr_phone_1") String usr_phone_1,
        @Field("usr_type_id") int usr_type_id,
        @Field("usr_id_prj") int usr_id_prj

    );

    /**
     * Has the same path and Java name as the form version and is chosen by its RequestBody
     * parameters. It sends a smaller multipart set of ids and reads the reply as ResponseMessage,
     * and each RequestBody carries its own media type.
     */
    @Multipart
    @POST("users")
    Call<ResponseMessage> registerUser(
      @Part("usr_document") RequestBody usr_document,
      @Part("usr_birthdate") RequestBody usr_birthdate,
      @Part("usr_id_gnd") RequestBody usr_id_gnd,
      @Part("usr_id_cnt") RequestBody usr_id_cnt,
      @Part("usr_id_dpm") RequestBody usr_id_dpm,
      @Part("usr_id_prv") RequestBody usr_id_prv,
      @Part("usr_id_dst") RequestBody usr_id_dst,
      @Part("usr_type_id") RequestBody usr_type_id,
      @Part("usr_id_prj") RequestBody usr_id_prj
    );

    /**
     * Gson serializes the Login object into the JSON request body, and the reply is read as a
     * User.
     */
    @POST("login")
    Call<User> login(@Body Login login);

    @GET("users/{id}")
    Call<User> fetchUserById(@Path("id") int userId);

    /**
     * Both media arguments are MultipartBody.Part values that carry their own part names. Retrofit
     * leaves out a null part, so passing null for the video sends only the image and the comment.
     */
    @Multipart
    @POST("alerts/{id}")
    Call<ResponseMessage> updateAlert(@Path("id") int id,
                                      @Part MultipartBody.Part mediaImage,
                                      @Part MultipartBody.Part mediaVideo,
                                      @Part("alt_comentary") RequestBody altComentary);

    /**
     * Coordinates are sent as strings, and the reply comes back as a ResponseMessage, not as an
     * Alert.
     */
    @FormUrlEncoded
    @POST("alerts")
    Call<ResponseMessage> createAlert(@Field("alt_id_usr") int usr_id,
                                      @Field("alt_id_altt") int altIdAltt,
                                      @Field("alt_address") String altAddress,
                                      @Field("alt_latitude") String altLatitude,
                                      @Field("alt_longitude") String altLongitude,
                                      @Field("alt_id_prj") int altIdPrj);

    @GET("alerts")
    Call<List<Alert>> fetchAlerts();

    @GET("alerts/{id}")
    Call<Alert> fetchAlertById(@Path("id") int id);

    @GET("alerts/project/{idProject}/user/{idUser}")
    Call<List<Alert>> fetchAlertsByUser(@Path("idProject") int idProject,@Path("idUser") int idUser);

    @GET("alerts/project/{idProject}/alertType/{idType}/user/{idUser}")
    Call<List<Alert>> fetchAlertsTypesByUser(@Path("idProject") int idProject,@Path("idType") int idType,@Path("idUser") int idUser);

    @GET("users/document/{document}")
    Call<List<User>> fetchUserByDocument(@Path("document") String document);

    /**
     * This call and the next two post to the same alerts/{id} URL as updateAlert, each sending
     * only one of its parts.
     */
    @Multipart
    @POST("alerts/{id}")
    Call<ResponseMessage> updateAlertOnlyImage(@Path("id") int id, @Part MultipartBody.Part mediaImage);


    @FormUrlEncoded
    @POST("alerts/{id}")
    Call<ResponseMessage> updateAlertOnlyCommentary(@Path("id") int id, @Field("alt_comentary") String altComentary);

    @Multipart
    @POST("alerts/{id}")
    Call<ResponseMessage> updateAlertOnlyVideo(@Path("id") int id, @Part MultipartBody.Part mediaVideo);

    @GET("news")
    Call<List<News>> fetchNews();

    @GET("news/local/district/{id}")
    Call<List<News>> fetchLocalNewsByDistrict(@Path("id") int idDistrict);

    @GET("newsType/{id}")
    Call<List<News>> fetchNewsByType(@Path("id") int idType);

    @GET("adicional")
    Call<List<AdditionalInformation>> fetchAdditionalInformation();

    @GET("adicionalType/{id}")
    Call<List<AdditionalInformation>> fetchAdditionalInformationByType(@Path("id") int idType);

    @GET("points")
    Call<List<AttentionPoint>> fetchAttentionPoints();

    @GET("points/district/{id}")
    Call<List<AttentionPoint>> fetchAttentionPointsByDistrict(@Path("id") int idDistrict);

    @GET("generalPoints")
    Call<List<AttentionPoint>> fetchGeneralPoints();

    @GET("companies")
    Call<List<Company>> fetchCompanies();

    @GET("departments/province/district/{id}")
    Call<List<District>> fetchDistrictsById(@Path("id") int idDistrict);

}
